package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A relation of an analytic workspace, in the object view.
 */
public class RelationNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(RelationNode.class, null);

  private static final String ICON_FILENAME = "relation.gif";

  public RelationNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: a relation has no children here; the label is its name.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_RELATION";
  }
}
