package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A model of an analytic workspace, in the object view.
 */
public class ModelNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ModelNode.class, null);

  private static final String ICON_FILENAME = "model.gif";

  public ModelNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: a model has no children here; the label is its name.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_MODEL";
  }
}
