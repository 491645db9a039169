/*
 * Shows a cube's calculated measures as a folder node in the model tree, labelled from the
 * resource bundle and drawn with its own icon.
 */
package oracle.olap.awm.navigator.node.modeler.cube;

import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The calculated measures of a cube; selecting the folder lists them in the right pane.
 */
public class ModelerDerivedMeasureFolderNode extends ModelNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelerDerivedMeasureFolderNode.class, null);

  public ModelerDerivedMeasureFolderNode(CubeDO cubeDO)
  {
    // false fills the same argument that ModelerCubeNode fills from its showChildren flag.
    super(cubeDO, ResourceUtils.getString("NAVIGATOR.NODE.DERIVED_MEASURE_FOLDER.LABEL"), false);
    setIconFile("calcmeasurefolder.gif");
  }

  public boolean isFolder()
  {
    return true;
  }

  public String getPluginType()
  {
    return "DERIVED_MEASURE_FOLDER";
  }
}
