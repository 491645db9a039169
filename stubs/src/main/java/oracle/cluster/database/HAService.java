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

  /** Sets the preferred and available instances (taggedAddresses, the tagged-address list, is unused here). */
  public void modify(List<DatabaseInstance> preferred, List<DatabaseInstance> available, String taggedAddresses, boolean disconnect)
      throws oracle.cluster.util.CompositeOperationException
  {
    set("preferred", preferred);
    set("available", available);
  }
}
