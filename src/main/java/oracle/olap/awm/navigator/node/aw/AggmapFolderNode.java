package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the aggmap objects of an analytic workspace, in the object view.
 */
public class AggmapFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(AggmapFolderNode.class, null, new NodeInfo[] { AggmapNode.NODE_INFO });

  public AggmapFolderNode()
  {
    // Lists only objects LISTNAMES reports as AGGMAP; every name becomes an AggmapNode, whatever
    // the type argument.
    super("aggmapfolder.gif", "NAVIGATOR.NODE.AW.AGGMAP_FOLDER.LABEL", new String[] { "AGGMAP" });
  }

  AwNode createNode(String type, String name)
  {
    return new AggmapNode(name);
  }

  public String getPluginType()
  {
    return "AW_AGGMAP_FOLDER";
  }
}
