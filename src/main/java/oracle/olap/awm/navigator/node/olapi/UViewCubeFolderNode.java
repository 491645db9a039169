/*
 * Marks the place of a cube's views in the tree. It is a folder node for the cube, labelled from
 * resources, that takes the cube's workspace. It is built as not expandable, so it shows no
 * children in the tree.
 */
package oracle.olap.awm.navigator.node.olapi;

import oracle.olap.awm.dataobject.olapi.UCubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The views of a cube; selecting the folder lists them in the right pane.
 */
public class UViewCubeFolderNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(UViewCubeFolderNode.class, null);

  private static final String ICON_FILENAME = "viewETfolder.gif";

  public UViewCubeFolderNode(UCubeDO cubeDO)
  {
    super(cubeDO, ICON_FILENAME, false);
    setLabel(ResourceUtils.getString("NAVIGATOR.DIM_OR_CUBE_NODE.VIEWS.LABEL"));
    setWorkspaceDO(cubeDO.getWorkspaceDO());
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "CUBE_VIEW_FOLDER";
  }
}
