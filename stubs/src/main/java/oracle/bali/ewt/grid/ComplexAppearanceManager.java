// Stand-in of the UI toolkit: appearances of a grid's cells, rows and columns; a cell's own wins over
// its row's, which wins over its column's.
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

  public Appearance getCellAppearance(int column, int row) { return _cells.get(new Cell(column, row)); }

  public void setRowAppearance(int row, Appearance a) { _put(_rows, row, a); }

  public Appearance getRowAppearance(int row) { return _rows.get(row); }

  public void setColumnAppearance(int column, Appearance a) { _put(_columns, column, a); }

  public Appearance getColumnAppearance(int column) { return _columns.get(column); }

  /** The appearance a cell is drawn with, or null. */
  public Appearance getAppearance(int column, int row)
  {
    Appearance a = getCellAppearance(column, row);
    if (a == null)
      a = getRowAppearance(row);
    return (a != null) ? a : getColumnAppearance(column);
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
