/*
 * Presents an OLAP dimension's view name, or one hierarchy's, as an editable data object. The
 * first constructor binds it to the dimension, the second to a single hierarchy, and m_dimETView
 * records which of the two holds the name. A pending name is kept in m_viewName until update
 * writes it into the metadata, commits through the database object and relabels the navigator
 * node. create simply runs update on itself, and syncDataType hands off to the owning dimension
 * object.
 */
package oracle.olap.awm.dataobject.olapi;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.olap.awm.app.AwmFrame;
import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmLevelHierarchy;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmValueHierarchy;
import oracle.olapi.metadata.mdm.MdmViewColumn;

public class UDimensionViewDO extends UModelDO
{
  /**
   * Dimension-level form: the view name is read from the dimension itself, and no hierarchy is
   * kept.
   */
  public UDimensionViewDO(WorkspaceDO dataDO, UDimensionDO dimDO)
  {
    super(dataDO, dimDO.getDimension());
    
    m_dimDO = dimDO;
    
    MdmPrimaryDimension dimension = dimDO.getDimension();
    
    //view name at the dimension level
    m_dimETView = true;
    
    if(dimension != null)
      m_viewName = dimension.getETViewName();
    
    m_mdmHierarchy = null;
    m_hierarchyName = null;
  }
  
  /**
   * Hierarchy-level form: the name belongs to mdmHier, and the hierarchy's name is stored for
   * equals to compare.
   */
  public UDimensionViewDO(WorkspaceDO dataDO, UDimensionDO dimDO, MdmHierarchy mdmHier)
  {
    super(dataDO, dimDO.getDimension());
    
    m_dimDO = dimDO;
    
    m_dimETView = false;
    m_mdmHierarchy = mdmHier;
    
    if(mdmHier != null)
      m_viewName = mdmHier.getETViewName();
    
    m_hierarchyName = mdmHier.getName();
  }
  
  /**
   * Reloads m_viewName from the metadata, so any name set by setViewName but not yet written by
   * update is lost.
   */
  public void readMetadata()
  {
    if(m_dimETView) //dim (ET_Name)
      m_viewName = getDimension().getETViewName();
    else //hier (ET_Name)
      m_viewName = getHierarchy().getETViewName();
  }

  public String getName()
  {
    if(m_dimETView)
      return "Dimension Viewname";
    else
      return "Hierarchy Viewname";
  }
  
  public MdmPrimaryDimension getDimension()
  {
    // The metadata object given to the superclass may be a dimension or a hierarchy, and a
    // hierarchy is resolved to its primary dimension.
    if (getMetadataObject() instanceof MdmPrimaryDimension)
      return (MdmPrimaryDimension)getMetadataObject();
    else
    {
      MdmHierarchy tmp = (MdmHierarchy)getMetadataObject();
      return tmp.getPrimaryDimension();
    }
  }

  public String getHierarchyName()
  {
    return m_hierarchyName;
  }

  public MdmHierarchy getHierarchy()
  {
    if(!m_dimETView) //non dim level
      return m_mdmHierarchy;
    else
      return null;
  }

  public boolean isDimETView()
  {
    return m_dimETView;
  }

  public boolean equals(Object obj)
  {
    if (obj instanceof UDimensionViewDO)
    {
      UDimensionViewDO dvDO = (UDimensionViewDO)obj;
      // A dimension-level view never equals any object, not even itself; two hierarchy-level views
      // are equal when their dimension names and hierarchy names match, ignoring case.
      if ( (!dvDO.isDimETView() ) && ( !isDimETView())
           && ((dvDO.getDimension().getName()).equalsIgnoreCase((this.getDimension()).getName()))
           && ((dvDO.getHierarchyName()).equalsIgnoreCase(this.getHierarchyName())) )
        return true;
    }
    return false;
  }
  
  public String getViewName()
  {
    return m_viewName;
  }
  
  public void setViewName(String name)
  {
    m_viewName = name;
  }
  
  /**
   * Only the pending view name is copied; the level and hierarchy this object is bound to stay as
   * they are.
   */
  public void copyState(DataObject srcDataObject)
  {
    UDimensionViewDO dvDO = (UDimensionViewDO)srcDataObject;
    m_viewName = dvDO.getViewName();
  }
  
  public String getNodeLabelDescription()
  {
    String label;
    // Reads the name stored in the metadata, not m_viewName; an empty stored name shows the
    // placeholder, for example "VIEWNAME - [Dimension View]", and a name PV on hierarchy H gives
    // "PV - [Hierarchy: H]".
    if(m_dimETView) //doing "dim level"
    {
      if (getDimension().getETViewName().length() == 0)
        label = "VIEWNAME" + " - " + "[Dimension View]";
      else
        label = getDimension().getETViewName() + " - " + "[Dimension]";
    }
    else
    {
      if (getHierarchy().getETViewName().length() == 0)
        label = "VIEWNAME" + " - " + "[Hierarchy: " +  m_mdmHierarchy.getName() + "]";
      else
        label = getHierarchy().getETViewName() + " - " + "[Hierarchy: " +  m_mdmHierarchy.getName() + "]";
    }
    return label;
  }
  
  public void addNewColumnName(String colName)
  {
    m_columnNames.addElement(colName);
  }
  
  public String getColumnName(int i)
  {
    return (String)m_columnNames.elementAt(i);
  }
  
  public Vector getColumnNames()
  {
    return m_columnNames;
  }
  
  public void updateViewColumn(MdmViewColumn column, String newName)
  {
   column.setViewColumnName(newName);
  }
  
  /**
   * Takes the name and level from dObj, not from this object, so create can pass itself.
   */
  public void update(Connection conn, DataObject dObj) throws SQLException
  {
    UDimensionViewDO dvDO = (UDimensionViewDO)dObj;
    
    if(dvDO.isDimETView())
      dvDO.getDimension().setETViewName(dvDO.getViewName());
    else
    {   //set this hierarchies name
        
      // The setter is called on the concrete hierarchy type; any hierarchy that is not a level
      // hierarchy is cast as a value hierarchy.
      if((Object)dvDO.getHierarchy() instanceof MdmLevelHierarchy)
        ((MdmLevelHierarchy)(Object)dvDO.getHierarchy()).setETViewName(dvDO.getViewName());
      else
        ((MdmValueHierarchy)(Object)dvDO.getHierarchy()).setETViewName(dvDO.getViewName());
    }
    
    // The commit follows the setter so the new name is persisted before the label shows it.
    dObj.getDatabaseDO().commitOLAPI();
    
    String vNameLabel = new String("");
    
    if (dvDO.isDimETView())
      vNameLabel = dvDO.getViewName() + " - " + "[Dimension]";
    else
      vNameLabel = dvDO.getViewName() + " - " + "[Hierarchy: " +  dvDO.getHierarchy().getName() + "]";
    
    
    // Relabels whichever navigator node is selected at the time of the call.
    AwmFrame.getInstance().getNavigator().getSelectedNode().setLabel(vNameLabel);

  }

  /**
   * A view is created by naming it: the name is written as update writes it.
   */
  public void create(Connection conn) throws SQLException
  {
    update(conn, this);
  }

  public boolean syncDataType() throws SQLException
  {
    return m_dimDO.syncDataType();
  }

  //-------------------------------------------------------------------
  //The following are local member data for the class.
  //-------------------------------------------------------------------
  private Vector m_columnNames = new Vector();
  private String m_hierarchyName;
  private String m_viewName;
  private UDimensionDO m_dimDO;
  /**
   * True when the name is on the dimension, false when it is on m_mdmHierarchy; getHierarchy
   * returns null when true.
   */
  private boolean m_dimETView;
  private MdmHierarchy m_mdmHierarchy;
}
