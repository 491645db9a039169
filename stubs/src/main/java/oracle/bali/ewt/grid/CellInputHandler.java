// Stand-in of the UI toolkit: handles the input of a grid cell (clicks, keys, editing). A handler
// may hand a cell to another one (getCellInputHandler); the one chosen when an edit starts also
// commits it.
package oracle.bali.ewt.grid;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public abstract class CellInputHandler
{
  /** The handler of that cell: this one, unless a subclass picks another. */
  protected CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    return this;
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
    CellInputHandler h = _target(grid, column, row);
    if (h != this)
      h.mouseClicked(e, grid, column, row);
    else
      mousePressed(e, grid, column, row);
  }

  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    CellInputHandler h = _target(grid, column, row);
    if (h != this)
      h.mousePressed(e, grid, column, row);
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
    CellInputHandler h = _target(grid, column, row);
    if (h != this)
      h.keyTyped(e, grid, column, row);
  }

  /** Whether the cell is edited in a control. */
  public boolean isEditable(Grid grid, int column, int row)
  {
    CellInputHandler h = _target(grid, column, row);
    return h != this && h.isEditable(grid, column, row);
  }

  /** The control that edits the cell, holding its value. */
  public Component getEditControl(Grid grid, int column, int row)
  {
    CellInputHandler h = _target(grid, column, row);
    _editTarget = h;
    return (h != this) ? h.getEditControl(grid, column, row) : null;
  }

  /** The value the edit of the cell ends with. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    CellInputHandler h = (_editTarget != null) ? _editTarget : _target(grid, column, row);
    _editTarget = null;
    return (h != this) ? h.commitEdit(grid, column, row) : grid.getModel().getData(column, row);
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
    _editTarget = null;
  }

  public void updateUI()
  {
  }

  private CellInputHandler _target(Grid grid, int column, int row)
  {
    CellInputHandler h = getCellInputHandler(grid, column, row);
    return (h == null) ? NullInputHandler.getCellInputHandler() : h;
  }

  private CellInputHandler _editTarget;
}
