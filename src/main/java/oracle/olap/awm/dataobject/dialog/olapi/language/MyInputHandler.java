package oracle.olap.awm.dataobject.dialog.olapi.language;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.TextFieldInputHandler;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;

/**
 * Edits a description cell of the language grid; a committed edit marks the panel changed.
 */
public class MyInputHandler extends TextFieldInputHandler
{
  public MyInputHandler(Grid grid, PropertyPanel panel)
  {
    // The grid is not kept; only the panel to notify.
    m_panel = panel;
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    Object value = super.commitEdit(grid, column, row);
    Object old = grid.getModel().getData(column, row);
    // With no old value, only non-empty text counts as a change, so leaving an empty cell empty
    // does not mark the panel.
    if (old == null ? value != null && value.toString().length() > 0 : !old.equals(value))
    {
      m_panel.fieldValueChanged();
    }
    return value;
  }

  private PropertyPanel m_panel;
}
