// Stand-in of the UI toolkit: gives the tool tip of a grid cell.
package oracle.bali.ewt.grid;

public interface GridToolTipManager
{
  String getCellToolTipValue(Grid grid, int column, int row);
}
