// Stand-in of the UI toolkit: a cell holding a Boolean that a click or the space bar turns over.
package oracle.bali.ewt.grid;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public class BooleanInputHandler extends CellInputHandler
{
  public static CellInputHandler getCellInputHandler()
  {
    return _INSTANCE;
  }

  /** The value the cell takes when turned over. */
  public Object getNewValue(Grid grid, int column, int row, Object value)
  {
    return (value instanceof Boolean) ? Boolean.valueOf(!((Boolean) value).booleanValue()) : value;
  }

  @Override
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (getCellInputHandler(grid, column, row) != this)
      super.mousePressed(e, grid, column, row);
    else
      _toggle(grid, column, row);
  }

  @Override
  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    if (getCellInputHandler(grid, column, row) != this)
      super.keyTyped(e, grid, column, row);
    else if (e.getKeyChar() == ' ')
      _toggle(grid, column, row);
  }

  private void _toggle(Grid grid, int column, int row)
  {
    Object value = grid.getModel().getData(column, row);
    Object newValue = getNewValue(grid, column, row, value);
    if (newValue != null && !newValue.equals(value))
      grid.toggleCell(column, row, this);
  }

  private static final BooleanInputHandler _INSTANCE = new BooleanInputHandler();
}
