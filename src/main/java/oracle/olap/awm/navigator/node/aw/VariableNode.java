package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A variable of an analytic workspace, in the object view.
 */
public class VariableNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(VariableNode.class, null);

  private static final String ICON_FILENAME = "variable.gif";

  public VariableNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: a variable has no children here; the label is its name.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_VARIABLE";
  }
}
