/* Stand-in for the cluster manager's SCAN VIP resource, as the opsctl part calls it: registry kind "scanvip" with its SCAN name, ordinal, network and address; it runs on one node at a time. */
package oracle.cluster.scan;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

public class ScanVIP extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "scanvip";

  public ScanVIP(String kind, String name)
  {
    super(kind, name);
  }

  static String name(int net, int ordinal)
  {
    return "scan" + ordinal + (net == 1 ? "" : "_net" + net);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses()
  {
    Map<IPAddressUtil.IPAddrType, InetAddress> m = new LinkedHashMap<IPAddressUtil.IPAddrType, InetAddress>();
    try
    {
      InetAddress a = InetAddress.getByName(attr("address"));
      m.put(a.getAddress().length == 4 ? IPAddressUtil.IPAddrType.IPv4
          : IPAddressUtil.IPAddrType.IPv6, a);
    }
    catch (UnknownHostException e)
    {
      throw new ScanVIPException("cannot resolve " + attr("address"));
    }
    return m;
  }

  /** Addresses that a DHCP server gives: those of a network with a DHCP server type. */
  public Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddresses()
  {
    Map<IPAddressUtil.IPAddrType, InetAddress> m = addresses();
    m.keySet().removeIf(t -> network().dhcpServerTypes().get(t)
        == oracle.cluster.network.DHCPServerType.NONE);
    return m;
  }

  /** Its SCAN listener moves with it. */
  @Override
  public void relocate(oracle.cluster.server.Node from, oracle.cluster.server.Node to)
  {
    super.relocate(from, to);
    for (ScanListener l : ScanFactory.getInstance().getScanListenersOrEmpty(intAttr("network", 1)))
      if (l.intAttr("ordinal", 0) == intAttr("ordinal", 1) && l.isRunning())
        l.set("running", runningNodes().get(0).getName());
  }

  /** Its SCAN listener stops with it. */
  @Override
  protected void doStop(java.util.List<oracle.cluster.server.Node> nodes, boolean force)
  {
    super.doStop(nodes, force);
    for (ScanListener l : ScanFactory.getInstance().getScanListenersOrEmpty(intAttr("network", 1)))
      if (l.intAttr("ordinal", 0) == intAttr("ordinal", 1) && l.isRunning())
        l.set("running", null);
  }

  public String getScanName()
  {
    return attr("scan_name");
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
