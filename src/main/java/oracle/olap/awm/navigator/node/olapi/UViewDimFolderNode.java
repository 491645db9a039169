/*
 * Navigator folder that groups the table views of one dimension: each call to getChildren builds a
 * view node for the dimension itself and one for each of its hierarchies, and keeps only those
 * whose ETViewName is non-empty. The folder can be neither refreshed nor deleted, and reports the
 * plugin type DIMENSION_VIEW_FOLDER.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UDimensionViewDO;
import oracle.olap.awm.navigator.node.BaseNode;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;
import oracle.olapi.metadata.mdm.MdmHierarchy;

public class UViewDimFolderNode extends BaseNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UViewDimFolderNode.class,
                 null,
                 new NodeInfo[] {UViewDimNode.NODE_INFO});
  /**
   * Holds the same object that is set as the data object, cast once so that getChildren can reach
   * the dimension and its workspace.
   */
  private UDimensionDO m_dimensionDO;

  private static final String ICON_FILENAME = "viewETfolder.gif";

  public UViewDimFolderNode(DataObject data)
  {
    super("", true);
    setIconFile(ICON_FILENAME); 
    
    setLabel(ResourceUtils.getString("NAVIGATOR.DIM_OR_CUBE_NODE.VIEWS.LABEL"));
    // The cast throws ClassCastException for any data object that is not a UDimensionDO.
    setDataObject((UDimensionDO)data);
    m_dimensionDO = (UDimensionDO)data;
  }
  
  /**
  * The views folder cannot be refreshed.
  */
  @Override
  public boolean canRefresh()
  {
    return false;
  }

  @Override
  public boolean canDelete()
  {
      return false;
  }


  @Override
  public Vector getChildren()
  {
    // The list is rebuilt on each call, so views added or dropped since the last call show up
    // without a refresh.
    Vector children = new Vector();

    WorkspaceDO workspace = m_dimensionDO.getWorkspaceDO();

    // Add the view to the children
    UDimensionViewDO dimensionTableViewDO = new UDimensionViewDO(workspace, m_dimensionDO);
    UViewDimNode viewNode = new UViewDimNode(dimensionTableViewDO);
    // A null or empty view name means no view exists, so the node built above is dropped; a name
    // such as "" is skipped.
    if (m_dimensionDO.getDimension().getETViewName() != null &&
        m_dimensionDO.getDimension().getETViewName().length() > 0)
      children.addElement(viewNode);
    
    
    // To-Do: Should we only show this if there is more than 1 hierarchy defined.

    // Add the hierarchies to the children
    List hiers = m_dimensionDO.getDimension().getHierarchies();
    // Hierarchies keep the order getHierarchies returns them in, and each one gets its own view
    // data object tied to that hierarchy.
    for (Iterator i = hiers.iterator(); i.hasNext();)
    {
      MdmHierarchy hier = (MdmHierarchy)i.next();
      UDimensionViewDO dShareObject = new UDimensionViewDO(workspace, m_dimensionDO, hier);
      UViewDimNode node = new UViewDimNode(dShareObject);
      if (hier.getETViewName() != null &&
          hier.getETViewName().length() > 0)
        children.addElement(node);
    }

    return children;

  }

      @Override
      public String getPluginType()
      {
          return "DIMENSION_VIEW_FOLDER";
      }

      //************************************************************
      /** PRIVATE VARIABLES */
      //************************************************************
      private boolean  m_childNodeExpandable = true;
}
