package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A composite of an analytic workspace, in the object view.
 */
public class CompositeNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(CompositeNode.class, null);

  private static final String ICON_FILENAME = "composite.gif";

  public CompositeNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf holding only its name; composites are listed in the dimension folder.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_COMPOSITE";
  }
}
