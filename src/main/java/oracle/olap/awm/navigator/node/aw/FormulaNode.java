package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A formula of an analytic workspace, in the object view.
 */
public class FormulaNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(FormulaNode.class, null);

  private static final String ICON_FILENAME = "formula.gif";

  public FormulaNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: a formula has no children here; the label is its name.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_FORMULA";
  }
}
