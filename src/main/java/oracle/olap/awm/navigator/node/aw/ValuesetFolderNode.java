package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the valueset objects of an analytic workspace, in the object view.
 */
public class ValuesetFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ValuesetFolderNode.class, null, new NodeInfo[] { ValuesetNode.NODE_INFO });

  public ValuesetFolderNode()
  {
    // Lists only objects LISTNAMES reports as VALUESET; every name becomes a ValuesetNode,
    // whatever the type.
    super("valuesetfolder.gif", "NAVIGATOR.NODE.AW.VALUESET_FOLDER.LABEL", new String[] { "VALUESET" });
  }

  AwNode createNode(String type, String name)
  {
    return new ValuesetNode(name);
  }

  public String getPluginType()
  {
    return "AW_VALUESET_FOLDER";
  }
}
