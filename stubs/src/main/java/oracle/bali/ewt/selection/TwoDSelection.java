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

  /** The union of the two selections. */
  public TwoDSelection add(TwoDSelection other)
  {
    return new TwoDSelection(_union(_rows, other._rows), _union(_columns, other._columns),
                             (_cell != null) ? _cell : other._cell);
  }

  private static int[] _union(OneDSelection a, OneDSelection b)
  {
    java.util.SortedSet<Integer> all = new java.util.TreeSet<Integer>();
    for (java.util.Enumeration e = a.getIndexes(); e.hasMoreElements();)
      all.add((Integer) e.nextElement());
    for (java.util.Enumeration e = b.getIndexes(); e.hasMoreElements();)
      all.add((Integer) e.nextElement());
    int[] out = new int[all.size()];
    int i = 0;
    for (int v : all)
      out[i++] = v;
    return out;
  }

  public OneDSelection getRowSelection() { return _rows; }

  public OneDSelection getColumnSelection() { return _columns; }

  /** The single cell selected, or null. */
  public Cell getCell() { return _cell; }

  public boolean isEmpty() { return _rows.isEmpty() && _columns.isEmpty(); }

  private final OneDSelection _rows, _columns;
  private final Cell _cell;
}
