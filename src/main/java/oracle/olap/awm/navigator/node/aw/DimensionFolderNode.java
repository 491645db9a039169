/*
 * Lists a workspace's DIMENSION, COMPOSITE and SURROGATE objects in one folder. One LISTNAMES
 * query runs per type in that order, so dimensions come first, then composites, then surrogates.
 */
package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the dimension objects of an analytic workspace, in the object view.
 */
public class DimensionFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(DimensionFolderNode.class, null, new NodeInfo[] { DimensionNode.NODE_INFO, CompositeNode.NODE_INFO, SurrogateNode.NODE_INFO });

  public DimensionFolderNode()
  {
    super("dimensionfolder.gif", "NAVIGATOR.NODE.AW.DIMENSION_FOLDER.LABEL", new String[] { "DIMENSION", "COMPOSITE", "SURROGATE" });
  }

  AwNode createNode(String type, String name)
  {
    // Any type other than COMPOSITE or SURROGATE falls through to a DimensionNode.
    if (type.equals("COMPOSITE"))
      return new CompositeNode(name);
    if (type.equals("SURROGATE"))
      return new SurrogateNode(name);
    return new DimensionNode(name);
  }

  public String getPluginType()
  {
    return "AW_DIMENSION_FOLDER";
  }
}
