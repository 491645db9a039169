package oracle.olap.awm.navigator.node.olapcatalog;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.NodeInfo;
import oracle.olap.awm.navigator.node.aw.AwNode;

/**
 * A workspace in the OLAP catalog view.
 */
public class AWorkspaceNode extends AwNode
{
  public static final NodeInfo NODE_INFO = new NodeInfo(AWorkspaceNode.class, WorkspaceDO.class);

  public AWorkspaceNode(WorkspaceDO workspaceDO)
  {
    // false: the workspace node shows no children here.
    super(workspaceDO, "workspace.gif", false);
    // The node's workspace is the object it shows, which getAWVersion reads.
    setWorkspaceDO(workspaceDO);
    setLabel(workspaceDO.getName());
  }

  /**
   * @return true if the workspace is of version 10.2 or later
   */
  public boolean getAWVersion()
  {
    // This negates the pre-10.2 test, so version 10.2 itself gives true.
    return !getWorkspaceDO().isVersionPre10_2();
  }
}
