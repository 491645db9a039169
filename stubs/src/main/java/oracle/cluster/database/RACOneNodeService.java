/* Stand-in for the cluster manager's service of a one-node cluster database, as the opsctl part calls it: a service entry of the registry (see Service). */
package oracle.cluster.database;

public class RACOneNodeService extends Service
{
  public RACOneNodeService(String kind, String name)
  {
    super(kind, name);
  }
}
