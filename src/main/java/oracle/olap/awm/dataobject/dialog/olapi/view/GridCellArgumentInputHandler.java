package oracle.olap.awm.dataobject.dialog.olapi.view;

import oracle.bali.ewt.grid.NullInputHandler;
import oracle.bali.ewt.grid.ProxyInputHandler;

/**
 * The input handler of the view detail grid; the grid only shows the view's columns, so its cells
 * take no input.
 */
class GridCellArgumentInputHandler extends ProxyInputHandler
{
  GridCellArgumentInputHandler(UViewDimDetailGridPanel parentPanel)
  {
    // Every cell event goes to the null cell handler, so the grid's cells cannot be edited.
    super(NullInputHandler.getCellInputHandler());
    m_parentPanel = parentPanel;
  }

  private UViewDimDetailGridPanel m_parentPanel;
}
