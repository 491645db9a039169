package oracle.olap.awm.wizard.awbuild;

import oracle.olap.awm.dataobject.modeler.DimensionDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.modeler.ModelNode;

/**
 * A dimension of the model shown under the build wizard's dimension folder; it has no children.
 */
public class BuildDimensionNode extends ModelNode
{
  /**
   * Links this node class to DimensionDO objects.
   */
  public static final NodeInfo NODE_INFO = new NodeInfo(BuildDimensionNode.class, DimensionDO.class);

  public BuildDimensionNode(DimensionDO dimension)
  {
    super(dimension, dimension.getName(), false);
  }
}
