// Stand-in of the UI toolkit: appearances of a grid's cells, rows and columns; a cell's own wins over
// its row's, which wins over its column's. The getters give the appearance the cell, row or column
// is drawn with (black on white when none is set), for the caller to change and set back.
package oracle.bali.ewt.grid;

import java.util.HashMap;
import java.util.Map;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.selection.Cell;

public class ComplexAppearanceManager
{
  public void setGrid(Grid grid) { _grid = grid; }

  public Grid getGrid() { return _grid; }

  public void setCellAppearance(int column, int row, Appearance a) { _put(_cells, new Cell(column, row), a); }

  public Appearance getCellAppearance(int column, int row) { return _copy(getAppearance(column, row)); }

  public void setRowAppearance(int row, Appearance a) { _put(_rows, row, a); }

  public Appearance getRowAppearance(int row) { return _copy(_rows.get(row)); }

  public void setColumnAppearance(int column, Appearance a) { _put(_columns, column, a); }

  public Appearance getColumnAppearance(int column) { return _copy(_columns.get(column)); }

  /** The appearance a cell is drawn with, or null. */
  public Appearance getAppearance(int column, int row)
  {
    Appearance a = _cells.get(new Cell(column, row));
    if (a == null)
      a = _rows.get(row);
    return (a != null) ? a : _columns.get(column);
  }

  private Appearance _copy(Appearance a)
  {
    if (a != null)
      return a.copy();
    a = new Appearance();
    a.setBackground(java.awt.Color.white);
    a.setForeground(java.awt.Color.black);
    return a;
  }

  private <K> void _put(Map<K, Appearance> map, K key, Appearance a)
  {
    if (a == null)
      map.remove(key);
    else
      map.put(key, a);
    if (_grid != null)
      _grid.repaint();
  }

  private Grid _grid;
  private final Map<Cell, Appearance> _cells = new HashMap<Cell, Appearance>();
  private final Map<Integer, Appearance> _rows = new HashMap<Integer, Appearance>();
  private final Map<Integer, Appearance> _columns = new HashMap<Integer, Appearance>();
}
