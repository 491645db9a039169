/* Stand-in for the cluster manager's grid home server resource, as the opsctl part calls it: the registry entry gridhomeserver/gridhomeserver with its storage, disk groups and port; it runs on one node at a time. */
package oracle.cluster.gridhome;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.server.Node;

public class GridHomeServer extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "gridhomeserver";

  public GridHomeServer(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public List<DiskGroup> diskGroups()
  {
    List<DiskGroup> l = new ArrayList<DiskGroup>();
    for (String d : listAttr("diskgroups"))
      l.add(ASMFactory.getInstance().getDiskGroup(d));
    return l;
  }

  /** The nodes of the cluster where the server is disabled. */
  public List<Node> getDisabledNodes() throws oracle.ops.mgmt.cluster.ClusterException
  {
    List<Node> l = new ArrayList<Node>();
    for (String n : oracle.ops.mgmt.cluster.Cluster.getNodes())
      if (!isEnabled(new Node(n)))
        l.add(new Node(n));
    return l;
  }

  public String getStoragePath()
  {
    return attr("storage_path");
  }

  public int port()
  {
    return intAttr("port", 8896);
  }

  public void setPort(int port)
  {
    set("port", port);
  }

  public void setPort(int port, boolean force)
  {
    set("port", port);
  }

  @Override
  public void stop(boolean force)
  {
    doStop(runningNodes(), force);
  }

  @Override
  public void enable(Node node)
  {
    doEnable(java.util.Arrays.asList(node));
  }

  @Override
  public void disable(Node node)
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
