/* Stand-in for the cluster manager's management database, as the opsctl part calls it: the database entry named by MgmtDatabase.NAME in the registry (see Database), on one node at a time. */
package oracle.cluster.database;

import oracle.cluster.server.Node;

public class MgmtDatabase extends Database
{
  public static final String NAME = "-MGMTDB";

  public MgmtDatabase(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  /** The instance on the node where the database runs (else its first node). */
  public MgmtDBInstance getDBInstance()
  {
    return new MgmtDBInstance(this, isRunning() ? runningNodes().get(0) : candidateNodes().get(0));
  }

  public void relocateToNode(Node node)
  {
    relocateTo(node);
  }
}
