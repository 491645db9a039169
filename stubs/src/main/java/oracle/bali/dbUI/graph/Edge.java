// Stand-in of the UI toolkit: Edge.
package oracle.bali.dbUI.graph;

public interface Edge
{
}
