// Stand-in of the UI toolkit: GraphCanvas.
package oracle.bali.dbUI.graph.jle;

public class GraphCanvas
{
}
