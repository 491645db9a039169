// Stand-in of the UI toolkit: how cells of a grid may be selected. Each mode is 0 (none), 1 (one)
// or 2 (many): of cells, of whole rows and of whole columns.
package oracle.bali.ewt.grid;

public class GeneralGridSelectionManager
{
  public GeneralGridSelectionManager(int cellMode, int rowMode, int columnMode)
  {
    _cellMode = cellMode;
    _rowMode = rowMode;
    _columnMode = columnMode;
  }

  public int getCellSelectionMode() { return _cellMode; }

  public int getRowSelectionMode() { return _rowMode; }

  public int getColumnSelectionMode() { return _columnMode; }

  private final int _cellMode, _rowMode, _columnMode;
}
