/* Stand-in for the cluster manager's management database instance, as the opsctl part calls it: the instance on the node where the management database runs (see MgmtDatabase). */
package oracle.cluster.database;

import java.util.Properties;

import oracle.cluster.server.Node;

public class MgmtDBInstance extends DatabaseInstance
{
  private final MgmtDatabase m_db;
  private final Node m_node;

  MgmtDBInstance(MgmtDatabase db, Node node)
  {
    super(db, node, db.getUserAssignedName());
    m_db = db;
    m_node = node;
  }

  @Override
  public Database database()
  {
    return m_db;
  }

  @Override
  public Node node()
  {
    return m_node;
  }
}
