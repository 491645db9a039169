/* Stand-in for the cluster manager's service of a policy-managed database, as the opsctl part calls it: a service entry of the registry (see Service) in a server pool. */
package oracle.cluster.database;

import oracle.cluster.server.ServerGroup;

public class CardinalService extends Service
{
  public CardinalService(String kind, String name)
  {
    super(kind, name);
  }

  public ServerGroup serverGroup()
  {
    return getServerGroup();
  }
}
