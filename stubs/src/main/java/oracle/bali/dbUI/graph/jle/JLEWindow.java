// Stand-in of the UI toolkit: JLEWindow.
package oracle.bali.dbUI.graph.jle;

public class JLEWindow
{
}
