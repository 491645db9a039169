package oracle.olap.awm.navigator.node.modeler;

import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The levels of a dimension; selecting the folder lists them in the right pane.
 */
public class ModelerLevelFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerLevelFolderNode.class, null);

  public ModelerLevelFolderNode(DimensionDO dimensionDO)
  {
    super(dimensionDO, ResourceUtils.getString("NAVIGATOR.NODE.LEVEL_FOLDER.LABEL"), false);
    setIconFile("levelfolder.gif");
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "LEVEL_FOLDER";
  }
}
