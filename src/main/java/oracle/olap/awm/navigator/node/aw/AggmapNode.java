package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * A aggmap of an analytic workspace, in the object view.
 */
public class AggmapNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(AggmapNode.class, null);

  private static final String ICON_FILENAME = "aggmap.gif";

  public AggmapNode(String name)
  {
    super(ICON_FILENAME);
    // A leaf: an aggmap has no children here; the label is the name from LISTNAMES.
    setExpandable(false);
    setLabel(name);
  }

  public String getPluginType()
  {
    return "AW_AGGMAP";
  }
}
