/*
 * Shows the instance sets of a data security object as rows of an ordered grid with four columns:
 * order number, name, description and enumeration rule. initialiseFieldsFast empties the table
 * model and the parallel list, then appends each instance set through addModelDO. addModelDO adds
 * a table row and a list entry at the same index, so getInstanceSetDO(row) returns the object
 * shown in that row. The constructor installs a tooltip handler that shows text cells in full,
 * hides the order column and hides the button bar.
 */
package oracle.olap.awm.dataobject.dialog.olapi.datasecurity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridToolTipManager;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UDataSecurityDO;
import oracle.olap.awm.dataobject.olapi.UInstanceSetDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.ResourceUtils;

public class UDataSecurityInstanceSetGridPanel extends UAbstractOrderedGridPanel
{
  class MyToolTipHandler implements GridToolTipManager
  {
    public MyToolTipHandler()
    {
      super();
    }

    /**
     * The tooltip is the cell's own text when the cell holds a String; any other value gives an
     * empty string.
     */
    public String getCellToolTipValue(Grid grid, int i, int j)
    {
      Object obj = grid.getModel().getData(i, j);
      if (obj instanceof String)
        return (String)obj;
      else
        return "";
    }
  }

  //  ---------------------------------------------------------------------------
  private List m_instanceSets = new ArrayList();

  public void initialiseFieldsFast(UDataSecurityDO udsdo)
  {
    // The rows are removed before the list is cleared so the grid and m_instanceSets stay the same
    // length; removeRows is skipped when the model is already empty.
    if (m_tableModel.getRowCount() > 0)
      m_tableModel.removeRows(0,m_tableModel.getRowCount());
    m_instanceSets.clear();
    // Populate the model with the instance sets
    List list = udsdo.getInstanceSetList();

    Iterator it = list.iterator();
    while (it.hasNext())
    {
      UInstanceSetDO uisdo = (UInstanceSetDO)it.next();
      // Each appended object must be a UInstanceSetDO, because setRowData casts it.
      addModelDO(uisdo);
    }
    Logger.logDebug("Grid - initialiseFieldsFast", "Bottom of function");
  }

  public void addModelDO(UModelDO umdo)
  {
    // The new row index equals the current row count: with 3 rows, the object goes into row 3 and
    // its order cell shows "4".
    int index = m_tableModel.getRowCount();
    m_tableModel.addRows(index, 1);
    // The list index must match the grid row index, because getInstanceSetDO looks objects up by
    // row.
    m_instanceSets.add(umdo);
    setRowData(umdo, index);
  }

  /**
   * The index is a grid row; a row beyond the list size makes the list throw
   * IndexOutOfBoundsException.
   */
  public UModelDO getInstanceSetDO(int index)
  {
    return (UModelDO)m_instanceSets.get(index);
  }

  //  -------------------------------------------------------------------------
  public UDataSecurityInstanceSetGridPanel(PropertyPanel parent)
  {
    // The header order must match the column numbers that setRowData writes, 0 to 3.
    super(parent, new String[] { ResourceUtils.getString("MODELER.DS.DSISGP.POLICY_ORDER.LABEL"),
                                 ResourceUtils.getString("MODELER.DS.DSISGP.SECURITY_POLICY_NAME.LABEL"),
                                 ResourceUtils.getString("MODELER.DS.DESCRIPTION.LABEL"),
                                 ResourceUtils.getString("MODELER.DS.DSISGP.DMS.LABEL")});
    MyToolTipHandler myToolTipHandler = new MyToolTipHandler();
    m_table.getGrid().setToolTipManager(myToolTipHandler);
    m_table.setAutoResize(true);
    // Column setup runs after super has built m_table.
    jbInitAdd();
    hideButtonBar();
  }

  //  -------------------------------------------------------------------------
  public void populateDataObject(DataObject dataobject)
  {
    UDataSecurityDO udsdo = (UDataSecurityDO)dataobject;
    //Iterate over the table ...
    for (int counter = 0; counter < m_tableModel.getRowCount(); counter++)
    {
      UInstanceSetDO uisdo = (UInstanceSetDO)m_instanceSets.get(counter);
    }
  }

  protected void upButtonClicked()
  {
  } // upButtonClicked()
  
  //-------------------------------------------------------------------
  protected void downButtonClicked()
  {
  } // downButtonClicked()
  
  //  -------------------------------------------------------------------------
  private void setRowData(UModelDO umdo, int i)
  {
    UInstanceSetDO uisdo = (UInstanceSetDO)umdo;
    // The order cell is 1-based, so row 0 shows "1".
    m_tableModel.setData(0, i, Integer.toString(i+1));
    m_tableModel.setData(1, i, uisdo.getACLName());
    m_tableModel.setData(2, i, uisdo.getACLDescription());
    m_tableModel.setData(3, i, uisdo.getEnumRule());
  }

  //  -------------------------------------------------------------------------
  protected void jbInitAdd()
  {
    // The order column is hidden but still gets a width and still holds data.
    m_table.setColumnVisible(0, false);
    m_table.setColumnWidth(0, 100);    
    m_table.setColumnWidth(1, 175);
    m_table.setColumnWidth(2, 225);
    m_table.setColumnWidth(3, 225);
  }

}
