// Stand-in of the UI toolkit: PortAppearanceProvider.
package oracle.bali.dbUI.graph;

public interface PortAppearanceProvider
{
}
