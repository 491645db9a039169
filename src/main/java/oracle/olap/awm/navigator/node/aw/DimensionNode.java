package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A dimension of an analytic workspace, in the object view.
 */
public class DimensionNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(DimensionNode.class, null);

  private static final String ICON_FILENAME = "dimension.gif";

  public DimensionNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf holding only its name, as LISTNAMES gives it under DIMENSION.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_DIMENSION";
  }
}
