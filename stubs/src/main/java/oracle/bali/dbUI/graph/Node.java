// Stand-in of the UI toolkit: a node of a graph: itself a port, holding ports.
package oracle.bali.dbUI.graph;

public interface Node extends Port
{
  int getPortCount();

  Port getPort(int index);
}
