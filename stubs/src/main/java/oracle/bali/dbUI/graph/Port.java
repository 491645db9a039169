// Stand-in of the UI toolkit: Port.
package oracle.bali.dbUI.graph;

public interface Port
{
}
