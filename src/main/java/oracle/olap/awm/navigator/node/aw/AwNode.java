package oracle.olap.awm.navigator.node.aw;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.navigator.node.BaseNode;

/**
 * A navigator node that belongs to an analytic workspace: the workspace itself, the folders of its
 * objects and the objects.
 */
public class AwNode extends BaseNode
{
  public AwNode(String icon)
  {
    super(icon);
  }

  public AwNode(DataObject dataObject, String icon, boolean expandable)
  {
    super(dataObject, icon, expandable);
  }

  public WorkspaceDO getWorkspaceDO()
  {
    return m_workspaceDO;
  }

  /**
   * The workspace's database is taken only when none is set, so a database set earlier is kept; a
   * null workspace leaves the database as is.
   */
  public void setWorkspaceDO(WorkspaceDO workspaceDO)
  {
    m_workspaceDO = workspaceDO;
    if (workspaceDO != null && getDatabaseDO() == null)
      setDatabaseDO(workspaceDO.getDatabaseDO());
  }

  private WorkspaceDO m_workspaceDO;
}
