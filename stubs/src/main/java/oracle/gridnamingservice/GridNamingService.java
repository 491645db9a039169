/* Stand-in for the grid naming service client, as the opsctl part calls it: the role of this cluster, from the GNS registry entry (see oracle.cluster.gns.GNS). */
package oracle.gridnamingservice;

import oracle.cluster.common.Registry;

public class GridNamingService
{
  public static GNSClusterTypes getClusterType()
  {
    java.util.Properties p = Registry.load("gns", "gns");
    return p == null ? GNSClusterTypes.NOT_CONFIGURED
        : GNSClusterTypes.valueOf(p.getProperty("cluster_type", GNSClusterTypes.SERVER.name()));
  }
}
