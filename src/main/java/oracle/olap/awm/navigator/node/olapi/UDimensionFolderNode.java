/*
 * Lists the dimensions of a workspace and makes new ones in it. The node's data object is the
 * workspace. getChildren reads the workspace's dimensions, passes them through applyFilters and
 * wraps each in a UDimensionNode. Each of those nodes gets both the folder's showChildren flag and
 * its tree type. getNewDataObject creates a UDimensionDO in the same workspace and ignores the
 * name it is given.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the dimensions of a workspace.
 */
public class UDimensionFolderNode extends AwNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UDimensionFolderNode.class, null, new NodeInfo[] { UDimensionNode.NODE_INFO });

  private static final String ICON_FILENAME = "dimensionfolder.gif";

  public UDimensionFolderNode(WorkspaceDO workspaceDO)
  {
    // Defaults to showing each dimension with its sub-folders.
    this(workspaceDO, true);
  }

  /**
   * @param showChildren false to show the dimensions without their folders
   */
  public UDimensionFolderNode(WorkspaceDO workspaceDO, boolean showChildren)
  {
    super(workspaceDO, ICON_FILENAME, true);
    m_showChildren = showChildren;
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.DIMENSION_CUBE_FOLDER.LABEL"));
    // The data object stored by super is the workspace passed in, so the folder's workspace is
    // that same object.
    setWorkspaceDO((WorkspaceDO) getDataObject());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      Vector dimensions = applyFilters(new Vector(((WorkspaceDO) getDataObject()).getDimensionDOs()));
      for (Iterator i = dimensions.iterator(); i.hasNext();)
      {
        UDimensionNode node = new UDimensionNode((UDimensionDO) i.next(), m_showChildren);
        // Copying the tree type puts each dimension node in the same kind of tree as its folder.
        node.setTreeType(getTreeType());
        children.addElement(node);
      }
    }
    catch (Exception e)
    {
      // On any exception the error is logged and shown, and the dimension nodes added before it
      // are returned, possibly none.
      Logger.logError("UDimensionFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UDimensionDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    return new UDimensionDO((WorkspaceDO) getDataObject(), null);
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
    return "DIMENSION_FOLDER";
  }

  /**
   * Fixed at construction and read only in getChildren, where it is handed to every
   * UDimensionNode.
   */
  private boolean m_showChildren;
}
