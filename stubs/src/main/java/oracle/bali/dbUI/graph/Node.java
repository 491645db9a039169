// Stand-in of the UI toolkit: Node.
package oracle.bali.dbUI.graph;

public interface Node
{
}
