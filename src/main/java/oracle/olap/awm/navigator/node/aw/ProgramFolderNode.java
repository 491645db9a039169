package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.ProgramDO;
import oracle.olap.awm.navigator.node.NodeInfo;

/**
 * The folder of the program objects of an analytic workspace, in the object view; new programs
 * are created from it.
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
    // Unlike the other object nodes, each program node carries a ProgramDO for its name in this
    // folder's workspace.
    ProgramNode node = new ProgramNode(name);
    node.setDataObject(new ProgramDO(getWorkspaceDO(), name));
    return node;
  }

  /**
   * Objects created from this folder are ProgramDOs, built by getNewDataObject.
   */
  public Class[] getCreateDataObjectTypes()
  {
    return new Class[] { ProgramDO.class };
  }

  /**
   * A new, unnamed program of this folder's workspace.
   */
  public DataObject getNewDataObject(String command)
  {
    // The new program starts with an empty name.
    return new ProgramDO(getWorkspaceDO(), "");
  }

  public String getPluginType()
  {
    return "AW_PROGRAM_FOLDER";
  }
}
