// Stand-in of the UI toolkit: EdgeImpl.
package oracle.bali.dbUI.graph;

public class EdgeImpl
{
}
