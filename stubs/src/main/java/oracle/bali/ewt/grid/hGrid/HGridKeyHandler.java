// Stand-in of the UI toolkit: the keys of a hierarchical grid: Right opens the focus row, Left
// closes it.
package oracle.bali.ewt.grid.hGrid;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.selection.Cell;

public class HGridKeyHandler extends KeyAdapter
{
  public HGridKeyHandler(Grid grid)
  {
    _grid = grid;
  }

  public Grid getGrid() { return _grid; }

  @Override
  public void keyPressed(KeyEvent e)
  {
    Cell cell = _grid.getFocusCell();
    if (cell == null || cell.column != 0 || !(_grid.getModel() instanceof HArrayTwoDModel))
      return;
    HArrayTwoDModel model = (HArrayTwoDModel) _grid.getModel();
    HDataObject data = (HDataObject) model.getData(0, cell.row);
    if (e.getKeyCode() == KeyEvent.VK_RIGHT && data.isExpandable() && !data.isExpanded())
    {
      model.expandRow(0, cell.row);
      e.consume();
    }
    else if (e.getKeyCode() == KeyEvent.VK_LEFT && data.isExpanded())
    {
      model.collapseExpandedRow(cell.row);
      e.consume();
    }
  }

  private final Grid _grid;
}
