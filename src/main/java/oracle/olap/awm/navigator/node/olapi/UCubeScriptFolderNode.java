/*
 * Lists a cube's scripts as UCubeScriptNodes and makes new scripts for that cube. getChildren
 * copies the cube's script collection into a Vector, passes it through applyFilters and wraps each
 * script that remains. Any exception is logged and shown, leaving the nodes made before it. The
 * folder takes its cube's workspace at construction.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the cube scripts of a cube.
 */
public class UCubeScriptFolderNode extends AwNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UCubeScriptFolderNode.class, null, new NodeInfo[] { UCubeScriptNode.NODE_INFO });

  private static final String ICON_FILENAME = "cubescriptfolder.gif";

  public UCubeScriptFolderNode(UCubeDO dataObject)
  {
    super(dataObject, ICON_FILENAME, true);
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.CUBE_SCRIPT_FOLDER.LABEL"));
    // The workspace comes from the cube, because the folder's own data object is the cube.
    setWorkspaceDO(dataObject.getWorkspaceDO());
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // applyFilters gets a new Vector, not the cube's own collection.
      Vector objects = applyFilters(new Vector(((UCubeDO) getDataObject()).getCubeScriptDOs()));
      for (Iterator i = objects.iterator(); i.hasNext();)
        children.addElement(new UCubeScriptNode((UCubeScriptDO) i.next()));
    }
    catch (Exception e)
    {
      Logger.logError("UCubeScriptFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCubeScriptDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    UCubeDO parent = (UCubeDO) getDataObject();
    // The new script is tied to this cube and the cube's workspace; the name argument is not
    // passed on.
    return new UCubeScriptDO(parent.getWorkspaceDO(), parent, null);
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
    return "CUBE_SCRIPT_FOLDER";
  }
}
