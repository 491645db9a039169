/* Stand-in for the cluster manager's highly available VIP resource (for NFS exports), as the opsctl part calls it: registry kind "havip" with address, network, description and home node; it runs on one node at a time. */
package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

public class HAVIP extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "havip";

  public HAVIP(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public Map<IPAddrType, InetAddress> addresses()
  {
    Map<IPAddrType, InetAddress> m = new LinkedHashMap<IPAddrType, InetAddress>();
    if (attr("address") != null)
      m.put(attr("address").contains(":") ? IPAddrType.IPv6 : IPAddrType.IPv4, dhcpaddress());
    return m;
  }

  public InetAddress dhcpaddress()
  {
    try
    {
      return attr("address") == null ? null : InetAddress.getByName(attr("address"));
    }
    catch (UnknownHostException e)
    {
      throw new HAVIPException("cannot resolve " + attr("address"));
    }
  }

  public String getDescription()
  {
    return attr("description", "");
  }

  public String getHomeNode()
  {
    return attr("home_node", "");
  }

  public void modify(HAVIPArgs args)
  {
    setAll(args.values());
  }

  public Network network()
  {
    return NodeAppsFactory.getInstance().getNetwork(intAttr("network", 1));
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
