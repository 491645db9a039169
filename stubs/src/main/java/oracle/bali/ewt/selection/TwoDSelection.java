// Stand-in of the UI toolkit: a selection in a grid: one cell, or whole rows or columns.
package oracle.bali.ewt.selection;

public class TwoDSelection
{
  public TwoDSelection(Cell cell)
  {
    this(new int[] { cell.row }, new int[] { cell.column }, cell);
  }

  /** Selects the whole row (isRow) or column of that index. */
  public TwoDSelection(int index, boolean isRow)
  {
    this(isRow ? new int[] { index } : new int[0], isRow ? new int[0] : new int[] { index }, null);
  }

  public TwoDSelection(int[] rows, int[] columns, Cell cell)
  {
    _rows = new OneDSelection(rows);
    _columns = new OneDSelection(columns);
    _cell = cell;
  }

  public OneDSelection getRowSelection() { return _rows; }

  public OneDSelection getColumnSelection() { return _columns; }

  /** The single cell selected, or null. */
  public Cell getCell() { return _cell; }

  public boolean isEmpty() { return _rows.isEmpty() && _columns.isEmpty(); }

  private final OneDSelection _rows, _columns;
  private final Cell _cell;
}
