/*
 * Shows one cube with its child folders, rebuilt on each getChildren call in a fixed order:
 * measures, mapping, calculated measures, cube scripts, views, then data security. The measure
 * folder is left out when the navigator has CUBE_NODE.EXCLUDE_MEASURES. The calculated-measure,
 * script and view folders follow switches that UCubeFolderNode sets before reading the children.
 * The mapping and data security nodes are added on every call.
 */
package oracle.olap.awm.navigator.node.olapi;

import java.util.Vector;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A cube: the folders of its measures, calculated measures, cube scripts and views.
 */
public class UCubeNode extends UModelNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(UCubeNode.class, UCubeDO.class,
                 new NodeInfo[] { UMeasureFolderNode.NODE_INFO, UMappingNode.NODE_INFO, UDerivedMeasureFolderNode.NODE_INFO,
                                  UCubeScriptFolderNode.NODE_INFO, UViewCubeFolderNode.NODE_INFO });

  private static final String ICON_FILENAME = "cube.gif";

  public UCubeNode(UCubeDO dataObject)
  {
    // Defaults to showing the cube's folders.
    this(dataObject, true);
  }

  /**
   * @param showChildren false to show the cube without its folders
   */
  public UCubeNode(UCubeDO dataObject, boolean showChildren)
  {
    super(dataObject, ICON_FILENAME, showChildren);
  }

  public void showCalculatedMeasureNode(boolean show)
  {
    m_showCalculatedMeasures = show;
  }

  public void showCubeScriptFolderNode(boolean show)
  {
    m_showCubeScripts = show;
  }

  public void showViewCubeFolderNode(boolean show)
  {
    m_showViews = show;
  }

  public Vector getChildren()
  {
    UCubeDO cubeDO = (UCubeDO) getDataObject();
    Vector children = new Vector();
    // Measures show when there is no navigator or the property is absent; the property's value is
    // not read.
    if (getNavigator() == null || getNavigator().getProperty("CUBE_NODE.EXCLUDE_MEASURES") == null)
      children.addElement(new UMeasureFolderNode(cubeDO));
    // The mapping node shows the cube's map object taken from getCubeMapDO.
    children.addElement(new UMappingNode(cubeDO.getCubeMapDO()));
    if (m_showCalculatedMeasures)
      children.addElement(new UDerivedMeasureFolderNode(cubeDO));
    if (m_showCubeScripts)
      children.addElement(new UCubeScriptFolderNode(cubeDO));
    if (m_showViews)
      children.addElement(new UViewCubeFolderNode(cubeDO));
    // A new UDataSecurityDO ties this workspace to this cube, so the data security node lists the
    // cube's policies.
    children.addElement(new UDataSecurityNode(new oracle.olap.awm.dataobject.olapi.UDataSecurityDO(getWorkspaceDO(), cubeDO)));
    return children;
  }

  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { UCubeDO.class };
  }

  public DataObject getNewDataObject(String name) throws Exception
  {
    // Creating from a cube node makes a sibling cube in the same workspace, with the name argument
    // unused.
    return new UCubeDO(getWorkspaceDO(), null);
  }

  public boolean canDelete()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CUBE";
  }

  private boolean m_showCalculatedMeasures = true;
  private boolean m_showCubeScripts = true;
  private boolean m_showViews = true;
}
