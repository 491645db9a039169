/*
 * Lists a workspace's cubes as UCubeNodes and makes new cubes for that workspace. getChildren
 * filters a copy of the workspace's cube collection through applyFilters and builds one node per
 * cube. Each node receives showChildren, the calculated-measure, cube-script and view switches,
 * and the tree type. The switches take effect only for nodes built after they are set. Any
 * exception is logged and shown, so a failure leaves a partial or empty list.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Iterator;
import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The folder of the cubes of a workspace. The show* switches leave folders out of the cube nodes.
 */
public class UCubeFolderNode extends AwNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UCubeFolderNode.class, null, new NodeInfo[] { UCubeNode.NODE_INFO });

  private static final String ICON_FILENAME = "cubefolder.gif";

  public UCubeFolderNode(WorkspaceDO workspaceDO)
  {
    // Defaults to showing each cube's folders.
    this(workspaceDO, true);
  }

  /**
   * @param showChildren false to show the cubes without their folders
   */
  public UCubeFolderNode(WorkspaceDO workspaceDO, boolean showChildren)
  {
    // The workspace is the data object itself, so it is stored here.
    super(workspaceDO, ICON_FILENAME, true);
    m_showChildren = showChildren;
    setLabel(ResourceUtils.getString("NAVIGATOR.NODE.OLAPCATALOG.CUBE_FOLDER.LABEL"));
    // This must follow super, because getDataObject returns the workspace only after super has
    // stored it.
    setWorkspaceDO((WorkspaceDO) getDataObject());
  }

  public void showMappingNode(boolean show)
  {
    m_showMapping = show;
  }

  public void showCalculatedMeasureNode(boolean show)
  {
    m_showCalculatedMeasures = show;
  }

  public void showDataSecurityNode(boolean show)
  {
    m_showDataSecurity = show;
  }

  public void showViewCubeFolderNode(boolean show)
  {
    m_showViews = show;
  }

  public void showCubeScriptFolderNode(boolean show)
  {
    m_showCubeScripts = show;
  }

  public Vector getChildren()
  {
    Vector children = new Vector();
    try
    {
      // applyFilters gets a new Vector, not the workspace's own collection.
      Vector cubes = applyFilters(new Vector(((WorkspaceDO) getDataObject()).getCubeDOs()));
      for (Iterator i = cubes.iterator(); i.hasNext();)
      {
        UCubeNode node = new UCubeNode((UCubeDO) i.next(), m_showChildren);
        // Each new node copies this folder's current switches; changing them later leaves nodes
        // already built as they are.
        node.showCalculatedMeasureNode(m_showCalculatedMeasures);
        node.showCubeScriptFolderNode(m_showCubeScripts);
        node.showViewCubeFolderNode(m_showViews);
        node.setTreeType(getTreeType());
        children.addElement(node);
      }
    }
    catch (Exception e)
    {
      Logger.logError("UCubeFolderNode.getChildren", e);
      MiscUtils.showError(e);
    }
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCubeDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    // Makes a new cube in this workspace; the name argument is not used here.
    return new UCubeDO((WorkspaceDO) getDataObject(), null);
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
    return "CUBE_FOLDER";
  }

  private boolean m_showChildren;
  private boolean m_showMapping = true;
  private boolean m_showCalculatedMeasures = true;
  private boolean m_showDataSecurity = true;
  private boolean m_showViews = true;
  private boolean m_showCubeScripts = true;
}
