/*
 * Decides editing of privilege cells in the parent panel's ACE grid. getCellInputHandler makes
 * certain cells read-only: rows past the real data, the principal column, security role rows and
 * DocumentChild rows; all other cells get a boolean handler. getNewValue flips Boolean values and
 * leaves column 0 and DocumentChild rows as they are.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.ComboBoxInputHandler;
import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.olap.awm.util.ResourceUtils;

class GridCellPrivInputHandler
             extends BooleanInputHandler
             implements ItemListener
{
  public GridCellPrivInputHandler(ACEAccessSettingPanel aceAccessSettingPanel)
  {
    // Delegates to the other constructor, which ignores its argument, then keeps the panel that
    // both methods read; only this constructor sets it.
    this(NullInputHandler.getCellInputHandler());
    m_parentPanel = aceAccessSettingPanel;
  }

  public GridCellPrivInputHandler(CellInputHandler cellInputHandler)
  {
    super();
  }

  public void itemStateChanged(ItemEvent event)
  {
  }
  
  public Object getNewValue(Grid grid, int column, int row, Object value)
  {
    // Column 6 must hold a String for every row, since it is cast and compared here.
    if (value == null)
      return null;
      
    // Column 6 holds the entry type; document children keep their value
    if (((String)m_parentPanel.m_tableModel.getData(6, row)).compareToIgnoreCase("DocumentChild") == 0)
      return value;

    // Column 0 values pass through unchanged.
    if (column == 0)
      return value;
      
    // Toggle boolean cells
    if (value instanceof Boolean)
    {
      // Example: TRUE returns FALSE and FALSE returns TRUE; any non-Boolean value returns null.
      if(((Boolean)value).compareTo(Boolean.TRUE) == 0)
        return Boolean.FALSE;
      else
        return Boolean.TRUE;
    }
    return null;
  }
  
  protected CellInputHandler getCellInputHandler(Grid grid, int column, int row)
  {
    m_booleanInputHandler = (BooleanInputHandler)BooleanInputHandler.getCellInputHandler();
        
    // Rows at or beyond the panel's actual row count, and the principal column 1, are never
    // editable.
    if ((row >= m_parentPanel.getActualTableRowCount()) || (column == 1)) 
    {
      return NullInputHandler.getCellInputHandler();
    }

    // For Security roles return null input handler as these are not editable.
    String principal = (String)m_parentPanel.m_tableModel.getData(1, row);
    // Rows whose principal text matches the security role label are read-only; the cast needs a
    // String in column 1 for each row.
    if (principal.compareToIgnoreCase(ResourceUtils.getString("MODELER.DS.ACCESS_SETTING_PANEL.SECURITY_ROLE.LABEL")) == 0)
      return NullInputHandler.getCellInputHandler();
      
    if (((String)m_parentPanel.m_tableModel.getData(6, row)).compareToIgnoreCase("DocumentChild") == 0)
      return NullInputHandler.getCellInputHandler();
    
    return m_booleanInputHandler;
  }
  
  private Grid m_grid;
  private int m_row;
  private int m_column;
  protected ComboBoxInputHandler m_comboBoxInputHandler;
  private BooleanInputHandler m_booleanInputHandler;
  ACEAccessSettingPanel m_parentPanel;
}
