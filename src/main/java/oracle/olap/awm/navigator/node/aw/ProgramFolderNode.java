package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the program objects of an analytic workspace, in the object view.
 */
public class ProgramFolderNode extends AwFolderNode
{
  public static final NodeInfo NODE_INFO =
    new NodeInfo(ProgramFolderNode.class, null, new NodeInfo[] { ProgramNode.NODE_INFO });

  public ProgramFolderNode()
  {
    super("programfolder.gif", "NAVIGATOR.NODE.AW.PROGRAM_FOLDER.LABEL", new String[] { "PROGRAM" });
  }

  AwNode createNode(String type, String name)
  {
    return new ProgramNode(name);
  }

  public String getPluginType()
  {
    return "AW_PROGRAM_FOLDER";
  }
}
