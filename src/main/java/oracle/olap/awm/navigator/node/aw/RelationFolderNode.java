package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the relation objects of an analytic workspace, in the object view.
 */
public class RelationFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(RelationFolderNode.class, null, new NodeInfo[] { RelationNode.NODE_INFO });

  public RelationFolderNode()
  {
    // Lists only objects LISTNAMES reports as RELATION; every name becomes a RelationNode,
    // whatever the type.
    super("relationfolder.gif", "NAVIGATOR.NODE.AW.RELATION_FOLDER.LABEL", new String[] { "RELATION" });
  }

  AwNode createNode(String type, String name)
  {
    return new RelationNode(name);
  }

  public String getPluginType()
  {
    return "AW_RELATION_FOLDER";
  }
}
