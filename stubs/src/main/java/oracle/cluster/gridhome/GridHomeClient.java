/* Stand-in for the cluster manager's grid home client resource, as the opsctl part calls it: the registry entry gridhomeclient/gridhomeclient with the server cluster named in its client data, its storage and port; it runs on one node at a time. */
package oracle.cluster.gridhome;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;

public class GridHomeClient extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "gridhomeclient";

  public GridHomeClient(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  /** Its disk group; NotExistsException if it has none. */
  public DiskGroup diskGroup()
  {
    if (attr("disk_group") == null)
      throw new oracle.cluster.util.NotExistsException("the home provisioning client has no disk group");
    return ASMFactory.getInstance().getDiskGroup(attr("disk_group"));
  }

  public String getGNSDiscoveryString()
  {
    return attr("gns_discovery", "");
  }

  public String getServerClusterName()
  {
    return attr("server_cluster", "");
  }

  public String getStoragePath()
  {
    return attr("storage_path", "");
  }

  public int port()
  {
    return intAttr("port", 8896);
  }

  @Override
  public void stop(boolean force)
  {
    doStop(runningNodes(), force);
  }

  @Override
  public void enable(oracle.cluster.server.Node node)
  {
    doEnable(java.util.Arrays.asList(node));
  }

  @Override
  public void disable(oracle.cluster.server.Node node)
  {
    doDisable(java.util.Arrays.asList(node));
  }

  @Override
  public void start()
  {
    doStart(isRunning() ? runningNodes() : candidateNodes());
  }

  @Override
  public void start(oracle.cluster.server.Node node)
  {
    doStart(java.util.Arrays.asList(node));
  }
}
