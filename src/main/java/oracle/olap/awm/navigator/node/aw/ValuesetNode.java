package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A valueset of an analytic workspace, in the object view.
 */
public class ValuesetNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(ValuesetNode.class, null);

  private static final String ICON_FILENAME = "valueset.gif";

  public ValuesetNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: a valueset has no children here; the label is its name.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_VALUESET";
  }
}
