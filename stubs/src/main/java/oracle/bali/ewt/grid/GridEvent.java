// Stand-in of the UI toolkit: a cell of a grid is being edited or was edited.
package oracle.bali.ewt.grid;

import java.util.EventObject;

public class GridEvent extends EventObject
{
  public static final int CELL_EDITING = 1;
  public static final int CELL_EDITED = 2;

  public GridEvent(Grid grid, int id, int column, int row)
  {
    super(grid);
    _id = id;
    _column = column;
    _row = row;
  }

  public Grid getGrid() { return (Grid) getSource(); }

  public int getID() { return _id; }

  public int getColumn() { return _column; }

  public int getRow() { return _row; }

  private final int _id, _column, _row;
}
