package oracle.olap.awm.navigator.inspector;

import java.lang.reflect.Method;
import java.util.Enumeration;

import oracle.bali.ewt.model.TwoDModel;
import oracle.bali.ewt.model.TwoDModelEvent;
import oracle.bali.ewt.model.TwoDModelListener;
import oracle.bali.share.event.ListenerManager;
import oracle.olap.awm.dataobject.DataObjectUtils;
import oracle.olap.awm.dataobject.aw.AggmapDO;
import oracle.olap.awm.dataobject.aw.ModelDO;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.MeasureFolderDO;
import oracle.olap.awm.util.CollectionUtils;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

// This class implements the table model data of the inspector.  It is
// instantiated with a data object.
// The model then uses introspection to query the data object (hence the data
// objects should not be private inner classes) and get all of the properties
// of the object.  The data and property names are stored in the model.
class InspectorModel implements TwoDModel {

  public InspectorModel(Object dataObject) {
    // A null object gives no rows and no row array, so getData must not be called.
    if(dataObject == null) {
      m_numRows = 0;
      m_rowData = null;
    } else {
      Class c = dataObject.getClass();
      Method[] methods = c.getMethods();
      // Worst case is every method accepted plus the type row, so the array is trimmed below.
      m_rowData = new RowData[methods.length + 1];
      // A type row is added to all data objects of the inspector.
      // After all the properties are found and the property values obtained, the
      // array will be sorted.
      String displayTypeName = MiscUtils.initCap(DataObjectUtils.getObjectTypeDisplayName(dataObject.getClass()), true);
      // Row 0 is the object type row. Accepted properties are stored from index 1.
      m_rowData[0] = new RowData(ResourceUtils.getString("INSPECTOR.DISPLAY_PROPERTY_NAME.OBJECT_TYPE"), displayTypeName);
      int methodCount = 0;
      // Each property is checked against the hidden properties so only
      // valid, displayable properties are included in the view.
      // A hidden property paired with a class is hidden only for objects of
      // exactly that class; one paired with null is hidden for all data objects.
      for(int i=0;i<methods.length;i ++) {
        if(acceptMethod(methods[i], dataObject)) {
          // add to the rowdata
          m_rowData[methodCount + 1] = new RowData(methods[i], dataObject);
          methodCount ++;
        }
      }
      // For example, 3 accepted getters give 4 rows.
      m_numRows = methodCount + 1;
    }
    // copy the items in the rowdata with the correct size
    if(m_rowData != null) {
      // Trimming comes before sorting so no null slots reach the sort. For example, 40 methods
      // with 12 accepted shrink 41 slots to 13. The type row is sorted with the rest, so it need
      // not stay first.
      RowData[] newData = new RowData[m_numRows];
      for(int j=0;j<m_numRows;j ++)
        newData[j] = m_rowData[j];
      m_rowData = newData;
      // sort the data
      CollectionUtils.sort(m_rowData);
    }
  } // End public InspectorModel

  public int getColumnCount() {
    return 2; // column 0 - propertyName, column 1 - value
  } // End public int getColumnCount

  public int getRowCount() {
    return m_numRows; // includes the type name row
  } // End public int getRowCount

  public Object getData(int column,int row) {
    Object retValue = null;
    // Any column other than 0 returns the value.
    if(column == 0)
      retValue = m_rowData[row].getName();
    else
      retValue = m_rowData[row].getValue();
    return retValue;
  } // End public Object getData

  public void setData(int column,int row,Object data) {
    // not used.
  } // End public void setData

  public void addModelListener(TwoDModelListener listener) {
    m_manager.addListener(listener);
  } // End public void addModelListener

  public void removeModelListener(TwoDModelListener listener) {
    m_manager.removeListener(listener);
  } // End public void removeModelListener

  private ListenerManager m_manager = new ListenerManager();
  private RowData[] m_rowData = null;
  private int m_numRows = 0;

  /**
   * Flat list of pairs. The even index holds a class or null and the odd index holds a property
   * name. The length must stay even because acceptMethod steps by 2 and reads i + 1. Names compare
   * ignoring case, and a class matches only exactly, so subclasses still show the property.
   */
  private static final Object[] HIDDEN_PROPERTIES = new Object[] {
    null, "AwmDisplayName", // This property is hidden for all classes
    null, "AwmTypeCode",
    null, "Properties",
    null, "PropertyCount",
    null, "Property",
    null, "WorkspaceDO",
    null, "UpdateCommand",
    null, "CreateCommand",
    null, "PropertyUpdateCommands",
    null, "PropertyCreateCommands",
    ProgramDO.class, "Program", // This is hidden only for ProgramDO
    AggmapDO.class, "Aggmap",
    ModelDO.class, "Model",
    MeasureFolderDO.class, "Id", // This is hidden only for MeasureFolderDO
    MeasureFolderDO.class, "ParentId",
    WorkspaceDO.class, "QualifiedName" // This is hidden only for WorkspaceDO
  };

  // ----------------------------- PRIVATE -----------------------------------
  private void invalidateCell(int row,int column) {
    Enumeration listeners = m_manager.getListeners();
    // fire the update model event.
    if(listeners != null) {
      TwoDModelEvent event = new TwoDModelEvent(this, 2007,
                                                row, 1, column, 1);
      while(listeners.hasMoreElements()) {
        ((TwoDModelListener)listeners.nextElement()).invalidateCells(event);
      }
    }
  } // end invalidateCell

  private boolean acceptMethod(Method m,Object obj) {
    boolean accept = false;
    String methodName = m.getName();
    // Accepts public getters, including inherited ones, whose fourth character is upper case. The
    // length test comes before charAt(3), so "get" alone is rejected without an index error.
    if(methodName.startsWith("get") &&
       !methodName.equals("getClass") &&
       !methodName.equals("getDatabaseDO") &&
       !methodName.equals("getConnection") &&
       !methodName.equals("getAWConnection") && // hide the AW connection object
       !methodName.equals("getConnectionDetails") && // hide the connection details object
       !methodName.equals("getUsername") && // hide the username
       methodName.length() > 3 &&
       Character.isUpperCase(methodName.charAt(3))) {
      accept = true;
      // check this property name against the hidden properties
      String propertyName = methodName.substring(3);
      for(int i=0;i<HIDDEN_PROPERTIES.length;i += 2) {
        if(propertyName.equalsIgnoreCase((String)HIDDEN_PROPERTIES[i + 1]) &&
            (HIDDEN_PROPERTIES[i] == null || HIDDEN_PROPERTIES[i] == obj.getClass())) {
          // hide this object if the any of the conditions are met.
          accept = false;
          break;
        }
      }
    }
    return accept;
  } // End private boolean acceptMethod

} // End InspectorModel implements TwoDModel
