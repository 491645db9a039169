/*
 * Shows one model cube as a node whose children are a measure folder and, when the
 * calculated-measure switch is on, a calculated-measure folder. Both folders are rebuilt from the
 * same CubeDO on each getChildren call.
 */
package oracle.olap.awm.navigator.node.modeler.cube;

import java.util.Vector;

import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;

/**
 * A cube of the model: the folders of its measures and calculated measures.
 */
public class ModelerCubeNode extends ModelNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ModelerCubeNode.class, CubeDO.class,
                 new NodeInfo[] { ModelerMeasureFolderNode.NODE_INFO,
                                  ModelerDerivedMeasureFolderNode.NODE_INFO });

  public ModelerCubeNode(CubeDO cubeDO, boolean showChildren, boolean showCalculatedMeasures)
  {
    // The label is the cube's name at construction time, and showChildren goes to ModelNode's
    // third argument.
    super(cubeDO, cubeDO.getName(), showChildren);
    m_showCalculatedMeasures = showCalculatedMeasures;
    setIconFile("cube.gif");
  }

  public Vector getChildren()
  {
    CubeDO cubeDO = (CubeDO) getDataObject();
    Vector children = new Vector();
    children.addElement(new ModelerMeasureFolderNode(cubeDO));
    if (m_showCalculatedMeasures)
      children.addElement(new ModelerDerivedMeasureFolderNode(cubeDO));
    // Each folder gets this cube's workspace, which the measure folder then copies onto every
    // measure it lists or creates.
    for (int i = 0; i < children.size(); i++)
      ((ModelNode) children.elementAt(i)).setWorkspaceDO(getWorkspaceDO());
    return children;
  }

  public String getPluginType()
  {
    return "CUBE";
  }

  private boolean m_showCalculatedMeasures;
}
