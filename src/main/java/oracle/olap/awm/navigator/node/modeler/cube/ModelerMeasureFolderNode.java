package oracle.olap.awm.navigator.node.modeler.cube;

import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The measures of a cube; selecting the folder lists them in the right pane.
 */
public class ModelerMeasureFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerMeasureFolderNode.class, null);

  public ModelerMeasureFolderNode(CubeDO cubeDO)
  {
    super(cubeDO, ResourceUtils.getString("NAVIGATOR.NODE.MEASURE_FOLDER.LABEL"), false);
    setIconFile("measurefolder.gif");
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "MEASURE_FOLDER";
  }
}
