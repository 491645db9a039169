/*
 * Lists a dimension's levels and makes new ones for it. The node's data object is the dimension.
 * getChildren reads the dimension's levels, passes them through applyFilters and wraps each in a
 * ULevelNode. getNewDataObject builds a ULevelDO that has the dimension as parent, in the
 * dimension's workspace.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UDimensionDO;
import oracle.olap.awm.dataobject.olapi.ULevelDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the levels of a dimension.
 */
public class ULevelFolderNode extends AwNode
{
  /**
   * Declares no data object type for the folder itself, and ULevelNode as the only kind of node
   * beneath it.
   */
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ULevelFolderNode.class, null, new NodeInfo[] { ULevelNode.NODE_INFO });

  private static final String ICON_FILENAME = "levelfolder.gif";

  public ULevelFolderNode(UDimensionDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.LEVEL_FOLDER.LABEL"));
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // The levels are copied into a new Vector for applyFilters. On any exception the error is
      // logged and shown, and the nodes added so far are returned, possibly none.
      Vector objects = applyFilters(new Vector(((UDimensionDO) getDataObject()).getLevelDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new ULevelNode((ULevelDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("ULevelFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { ULevelDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UDimensionDO parent = (UDimensionDO) getDataObject();
    // The name is not used; the new level is tied to this folder's dimension and its workspace.
    return new ULevelDO(parent.getWorkspaceDO(), parent, null);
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
    return "LEVEL_FOLDER";
  }
}
