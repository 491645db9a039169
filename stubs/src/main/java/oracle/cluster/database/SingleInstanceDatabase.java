/* Stand-in for the cluster manager's single-instance database, as the opsctl part calls it: a database entry of the registry (see Database) on one node. */
package oracle.cluster.database;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;

public class SingleInstanceDatabase extends Database
{
  public SingleInstanceDatabase(String kind, String name)
  {
    super(kind, name);
  }

  public Node getNode()
  {
    return candidateNodes().get(0);
  }

  public ServerGroup serverGroup()
  {
    return serverGroups().isEmpty() ? null : serverGroups().get(0);
  }
}
