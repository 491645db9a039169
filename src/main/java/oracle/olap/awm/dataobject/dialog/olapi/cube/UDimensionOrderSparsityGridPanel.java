/*
 * Shows a cube's dimensions in an ordered grid with four columns: an order number, the name with
 * an icon, a sparse check box, and a hidden column holding each row's dimension object.
 * initialiseFieldsFast fills the grid from the viewer's dimension list, placing each dimension at
 * its stored physical order. stateChanged reconciles the rows against a new list by
 * case-insensitive name. populateDataObject writes each row's sparse flag and 1-based position
 * back to its object. Up and down buttons and cell edits keep the objects' physical order in step
 * with their row positions.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cube;

import java.awt.Image;
import java.util.Iterator;
import java.util.List;

import oracle.bali.ewt.grid.BooleanInputHandler;
import oracle.bali.ewt.grid.CheckPainter;
import oracle.bali.ewt.grid.GridEditListener;
import oracle.bali.ewt.grid.GridEvent;
import oracle.bali.ewt.grid.NullInputHandler;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyPanel;
import oracle.olap.awm.dataobject.dialog.ValidationError;
import oracle.olap.awm.dataobject.dialog.olapi.UAbstractOrderedGridPanel;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionPreSummarizationDO;
import oracle.olap.awm.ui.StringAndImage;
import oracle.olap.awm.ui.StringAndImagePaintJoiner;
import oracle.olap.awm.util.ResourceUtils;

public class UDimensionOrderSparsityGridPanel 
       extends UAbstractOrderedGridPanel
       implements GridEditListener
{
  /**
   * Index of the column whose heading matches the localized dimension label; it stays -1 when no
   * heading matches.
   */
  private int m_imageColumn           = -1;
  private Image m_imageIcon           = null;
  private PropertyPanel m_parentPanel = null;
  
  // The physicalOrder and dimension order are the same
  private static final int COL_DIMENSION_ORDER                   = 0;
  private static final int COL_DIMENSION_NAME                    = 1;
  private static final int COL_DIMENSION_SPARSE                  = 2;
  /**
   * This column is hidden in jbInitAdd, and every other method reaches a row's dimension object
   * through it.
   */
  private static final int COL_DIMENSION_OBJECT                  = 3;  // In view we should not see COL_DIMENSION_OBJECT
  
  public UDimensionOrderSparsityGridPanel(PropertyPanel parentPanel,
                                     String[] columnHeadings,
                                     Image imageIcon)
  {
    super(parentPanel,columnHeadings);
    m_parentPanel = parentPanel;
    
    // The first heading equal to the dimension label becomes the column painted with the icon and
    // name.
    for(int i = 0;i < m_numberOfColumns;i++){
      if(columnHeadings[i].equals(ResourceUtils.getString("MODELER.CUBE.GRID.COLUMN.DIMENSION.LABEL"))){
        m_imageColumn = i;
        m_imageIcon = imageIcon;
        break;
      }
    }

    m_imageIcon = imageIcon;
    
    // jbInitAdd uses m_imageColumn, so it must run after the heading scan.
    this.jbInitAdd();
    this.setColumnWidths(new int[]{200,80});
  }

  /**
   * Rebuilds the grid from the viewer's list. The grid is enabled when the panel is creating a
   * cube or the cube supports editing, and disabled otherwise.
   */
  public void initialiseFieldsFast(DataObject dObj)
  {
    UCubeDO cubeDO = (UCubeDO)dObj;
    UCubePropertyViewer viewer = (UCubePropertyViewer)m_parentPanel.getViewer();
    List<UDimensionPreSummarizationDO> dimDOs = viewer.getDimensionDOs();
    fillGridWithDimObjects(dimDOs);
    boolean enabled = false;
    if(m_parentPanel.isCreate()) enabled = true;
    if(cubeDO.isEditSupported()) enabled = true;
    m_table.getGrid().setEnabled(enabled);
  }

  public ValidationError validateFields(DataObject dObj)
  {
    return null;
  }

  public void populateDataObject(DataObject dObj)
  {
    UCubeDO cubeDO = (UCubeDO)dObj;
    // An empty grid is filled first, so the objects still get their sparse flag and order even if
    // the panel was never initialised.
    if(m_tableModel.getRowCount() == 0){
      UCubePropertyViewer viewer = (UCubePropertyViewer)m_parentPanel.getViewer();
      List<UDimensionPreSummarizationDO> dimDOs = viewer.getDimensionDOs();      
      fillGridWithDimObjects(dimDOs);
    }
    // Row position becomes the physical order, so the third row gets 3.
    for(int i = 0;i < m_tableModel.getRowCount();i++){
      UDimensionPreSummarizationDO dim = (UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,i);
      dim.setSparse(((Boolean)m_tableModel.getData(COL_DIMENSION_SPARSE,i)).booleanValue());
      dim.setPhysicalOrder(i + 1);
    }
  }

  public void enableFields()
  {
  }

  public void registerFieldListeners()
  {
  }

  public UDimensionDO getDimensionDOForRow(int row){
    return (UDimensionDO)m_tableModel.getData(COL_DIMENSION_OBJECT,row);
  }
  
  public boolean getIsSparseForRow(int row){
    return ((Boolean)m_tableModel.getData(COL_DIMENSION_SPARSE,row)).booleanValue();
  }

  /**
   * Two passes: drop rows whose name is absent from dimDOs, then append dimensions that have no
   * row.
   */
  public void stateChanged(List<UDimensionPreSummarizationDO> dimDOs){
    boolean isNewObj = false;
    boolean found = true;
    int i = 0;
    UDimensionPreSummarizationDO udpsdo;
    UDimensionPreSummarizationDO modelDimDO; 
    if(m_tableModel.getRowCount() > 0){
      // i advances only when the row is kept, because removeRows shifts the next row into index i.
      while(i < m_tableModel.getRowCount()){
        modelDimDO = (UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,i);
        found = false;
        Iterator<UDimensionPreSummarizationDO> iterator = dimDOs.iterator();
        while(iterator.hasNext()){
          udpsdo = iterator.next();
          if(udpsdo.getName().equalsIgnoreCase(modelDimDO.getName())){
            found = true;
            break;
          }
        }
        if(!found){
          m_tableModel.removeRows(i,1);
          isNewObj = true;
        }else i++;
        if(i >= m_tableModel.getRowCount())
          found = false;
      }
    }
    // Add dims not in table model
    for(int k = 0;k < dimDOs.size();k++){
      udpsdo = (UDimensionPreSummarizationDO)dimDOs.get(k);
      found = false;
      for(int j = 0;j < m_tableModel.getRowCount();j++){
        modelDimDO = (UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,j);
        if(udpsdo.getName().equalsIgnoreCase(modelDimDO.getName())){
          found = true;
          break;
        }
      }
      if(!found){
        int rc = m_tableModel.getRowCount();
        isNewObj = true;
        m_tableModel.addRows(rc,1);
        StringAndImage image = new StringAndImage(m_imageIcon,udpsdo.getName());
        m_tableModel.setData(COL_DIMENSION_NAME,rc,image);
        m_tableModel.setData(COL_DIMENSION_OBJECT,rc,udpsdo);
        m_tableModel.setData(COL_DIMENSION_SPARSE,rc,new Boolean(true));
      }
    }
    // We know that dim's order in property dlg and in model are the same
    // So we need to update order only if new object is added/deleted
    if(isNewObj){
      for(int k = 0;k < m_tableModel.getRowCount();k++){
        m_tableModel.setData(COL_DIMENSION_ORDER,k,new Integer(k + 1));
        ((UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,k)
        ).setPhysicalOrder(k + 1);
      }
    }
  }
  
  /**
   * Clears the grid and preallocates one empty row per dimension. Each dimension is placed at its
   * stored 1-based order minus one. An order of -1 or 0 takes the list index i and records i+1.
   * Example with stored orders 2, 0, 1: the first goes to row 1. The second gets index 1, finds it
   * taken and moves to row 0 (order 1). The third wants row 0, finds it taken and lands in row 2
   * (order 3).
   */
  private void fillGridWithDimObjects(List<UDimensionPreSummarizationDO>dimDOs)
  {
    if(m_tableModel.getRowCount() != 0)
      m_tableModel.removeRows(0,m_tableModel.getRowCount());
    int i = 0;
    int order = 0;
    if(dimDOs.size() > 0) m_tableModel.addRows(order,dimDOs.size());
    Iterator<UDimensionPreSummarizationDO> iterator = dimDOs.iterator();
    UDimensionPreSummarizationDO udpsdo;
    while(iterator.hasNext()){
      udpsdo = iterator.next();
      order = udpsdo.getPhysicalOrder();
      if(order == -1 || order == 0){
        order = i;
        udpsdo.setPhysicalOrder(i + 1);
      }// We want order not i 
      else order--;
      // A row past the end or already written (a stored position taken by a new dimension, or
      // one left by a removed dimension) gives way to the first empty row.
      if(order >= dimDOs.size() || m_tableModel.getData(COL_DIMENSION_OBJECT,order) != null){
        order = 0;
        while(m_tableModel.getData(COL_DIMENSION_OBJECT,order) != null) order++;
        udpsdo.setPhysicalOrder(order + 1);
      }
      m_tableModel.setData(COL_DIMENSION_OBJECT,order,udpsdo);
      m_tableModel.setData(COL_DIMENSION_ORDER,order,new Integer(order + 1));
      StringAndImage image = new StringAndImage(m_imageIcon,udpsdo.getName());
      m_tableModel.setData(m_imageColumn,order,image);
      m_tableModel.setData(COL_DIMENSION_SPARSE,order,new Boolean(udpsdo.getSparse()));
      i++;
    }
  }

  /**
   * Column 0 is made read-only and column 2 edits and paints as a check box. Registering as edit
   * listener routes finished edits to cellEdited.
   */
  protected void jbInitAdd(){
    m_table.getGrid().setColumnCellInputHandler(0,NullInputHandler.getCellInputHandler());
    StringAndImagePaintJoiner joiner = new StringAndImagePaintJoiner();
    m_table.getGrid().setColumnPainter(m_imageColumn,joiner);
    m_table.getGrid().setColumnWidth(m_imageColumn,150);
    m_table.getGrid().setColumnCellInputHandler(2,BooleanInputHandler.getCellInputHandler());
    m_table.getGrid().setColumnPainter(2,CheckPainter.getPainter());
    m_table.getGrid().setColumnVisible(COL_DIMENSION_OBJECT,false);
    m_table.getGrid().addEditListener(this);
  }

  protected void upButtonClicked(){
    updateSelectedModel();
  }
  
  protected void downButtonClicked(){
   updateSelectedModel();
  }
  
  /**
   * Sets every row's dimension object to its current 1-based row position.
   */
  private void updateSelectedModel(){
    UCubePropertyViewer viewer = (UCubePropertyViewer)m_parentPanel.getViewer();
    for(int i = 0;i < m_tableModel.getRowCount();i++){
      ((UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,i)).setPhysicalOrder(i + 1);
    }
  }
  
  public void cellEditing(GridEvent e){
    
  }

  /**
   * Only tells the parent panel that a field changed; the check box value itself is read back
   * later in populateDataObject.
   */
  public void cellEdited(GridEvent e){
    int rowIndex = e.getRow();
    UDimensionPreSummarizationDO dim = (UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,rowIndex);
    m_parentPanel.fieldValueChanged();
  }
  
  /**
   * Acts only on the order column and only when the row holds a dimension object, setting its
   * physical order to the row index as passed.
   */
  public void cellValueChanged(int column,int row){
    UDimensionPreSummarizationDO dim = (UDimensionPreSummarizationDO)m_tableModel.getData(COL_DIMENSION_OBJECT,row);
    if(column == 0 && dim != null){
      dim.setPhysicalOrder(row);
    }
  }
}
