/*
 * Lists a dimension's hierarchies and makes new ones for it. The node's data object is the
 * dimension. getChildren reads the dimension's hierarchies, passes them through applyFilters and
 * wraps each in a UHierarchyNode. getNewDataObject builds a UHierarchyDO that has the dimension as
 * parent, in the dimension's workspace.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.UHierarchyDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the hierarchies of a dimension.
 */
public class UHierFolderNode extends AwNode
{
  /**
   * Declares no data object type for the folder itself, and UHierarchyNode as the only kind of
   * node beneath it.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UHierFolderNode.class, null, new NodeInfo[] { UHierarchyNode.NODE_INFO });

  private static final String ICON_FILENAME = "hierarchyfolder.gif";

  public UHierFolderNode(UDimensionDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.HIERARCHY_FOLDER.LABEL"));
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // The hierarchies are copied into a new Vector for applyFilters. On any exception the error
      // is logged and shown, and the nodes added so far are returned, possibly none.
      Vector objects = applyFilters(new Vector(((UDimensionDO) getDataObject()).getHierarchyDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new UHierarchyNode((UHierarchyDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("UHierFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UHierarchyDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UDimensionDO parent = (UDimensionDO) getDataObject();
    // The name is not used; the new hierarchy is tied to this folder's dimension and its
    // workspace.
    return new UHierarchyDO(parent.getWorkspaceDO(), parent, null);
  }

  public boolean isFolder()
  {
    return true;
  }

  public boolean canRefresh()
  {
    return true;
  }

  public String getPluginType()
  {
    return "HIERARCHY_FOLDER";
  }
}
