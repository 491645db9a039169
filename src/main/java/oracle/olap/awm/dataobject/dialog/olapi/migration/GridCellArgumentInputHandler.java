package oracle.olap.awm.dataobject.dialog.olapi.migration;

import java.awt.Component;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.olap.awm.ui.RestrictedTextField;

/**
 * Edits a new name of the migration grid in the panel's restricted text field (limited length and
 * characters). The grid panel checks the name once the cell changes.
 */
public class GridCellArgumentInputHandler extends CellInputHandler
{
  public GridCellArgumentInputHandler(UMigrationModelGridPanel parentPanel, RestrictedTextField textField)
  {
    m_parentPanel = parentPanel;
    m_textField = textField;
  }

  public boolean isEditable(Grid grid, int column, int row)
  {
    // Every cell handed to this handler is editable.
    return true;
  }

  public Component getEditControl(Grid grid, int column, int row)
  {
    Object value = grid.getModel().getData(column, row);
    // One text field serves every cell, so its text is reset from the cell each time; a null cell
    // starts empty.
    m_textField.setText((value == null) ? "" : value.toString());
    return m_textField;
  }

  public Object commitEdit(Grid grid, int column, int row)
  {
    // Leading and trailing blanks are dropped, so "  SALES " commits as "SALES".
    return m_textField.getText().trim();
  }

  public void updateUI()
  {
    m_textField.updateUI();
  }

  public UMigrationModelGridPanel getParentPanel()
  {
    return m_parentPanel;
  }

  private UMigrationModelGridPanel m_parentPanel;
  private RestrictedTextField m_textField;
}
