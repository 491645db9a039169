package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A surrogate of an analytic workspace, in the object view.
 */
public class SurrogateNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(SurrogateNode.class, null);

  private static final String ICON_FILENAME = "surrogate.gif";

  public SurrogateNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf holding only its name; surrogates are listed in the dimension folder.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_SURROGATE";
  }
}
