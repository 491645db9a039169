// Stand-in of the UI toolkit: JLENodeWindow.
package oracle.bali.dbUI.graph.jle;

public class JLENodeWindow
{
}
