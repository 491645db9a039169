/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

import oracle.cluster.asm.DiskGroup;

public class GridHomeClient extends oracle.cluster.common.SoftwareModule
{
  public GridHomeClient(String kind, String name)
  {
    super(kind, name);
  }

  // ConfigAction_7.java:328: DiskGroup dg = ghc.diskGroup();
  public DiskGroup diskGroup()
  {
    //TODO
    return null;
  }

  public String getGNSDiscoveryString()
  {
    return attr("gnsdiscovery_string");
  }

  public String getServerClusterName()
  {
    return attr("server_cluster_name");
  }

  public String getStoragePath()
  {
    return attr("storage_path");
  }

  // ConfigAction_7.java:343: Object[] args = {Integer.toString(ghc.port())};
  public int port()
  {
    //TODO
    return 0;
  }
}
