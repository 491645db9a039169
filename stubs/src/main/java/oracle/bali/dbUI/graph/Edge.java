// Stand-in of the UI toolkit: an edge of a graph, from source ports to target ports.
package oracle.bali.dbUI.graph;

public interface Edge
{
  int getSourcePortCount();

  Port getSourcePort(int index);

  int getTargetPortCount();

  Port getTargetPort(int index);
}
