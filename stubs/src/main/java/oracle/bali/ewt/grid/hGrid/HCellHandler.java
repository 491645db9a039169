// Stand-in of the UI toolkit: HCellHandler.
package oracle.bali.ewt.grid.hGrid;

public class HCellHandler
{
}
