package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the variable objects of an analytic workspace, in the object view.
 */
public class VariableFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(VariableFolderNode.class, null, new NodeInfo[] { VariableNode.NODE_INFO });

  public VariableFolderNode()
  {
    // Lists only objects LISTNAMES reports as VARIABLE; every name becomes a VariableNode,
    // whatever the type.
    super("variablefolder.gif", "NAVIGATOR.NODE.AW.VARIABLE_FOLDER.LABEL", new String[] { "VARIABLE" });
  }

  AwNode createNode(String type, String name)
  {
    return new VariableNode(name);
  }

  public String getPluginType()
  {
    return "AW_VARIABLE_FOLDER";
  }
}
