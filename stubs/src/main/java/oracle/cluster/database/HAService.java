/* Stand-in for the cluster manager's service of an admin-managed database, as the opsctl part calls it: a service entry of the registry (see Service) with preferred and available instances. */
package oracle.cluster.database;

import java.util.List;

public class HAService extends Service
{
  public HAService(String kind, String name)
  {
    super(kind, name);
  }

  public List<DatabaseInstance> getAvailableInstances()
  {
    return instances("available");
  }

  public List<DatabaseInstance> getPreferredInstances()
  {
    return instances("preferred");
  }

  /** Sets the preferred and available instances (a2, the tagged-address list: unused here). */
  public void modify(List<DatabaseInstance> a0, List<DatabaseInstance> a1, String a2, boolean a3)
      throws oracle.cluster.util.CompositeOperationException
  {
    set("preferred", a0);
    set("available", a1);
  }
}
