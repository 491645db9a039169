// Stand-in of the UI toolkit: HGridKeyHandler.
package oracle.bali.ewt.grid.hGrid;

public class HGridKeyHandler
{
}
