/* Stand-in for the cluster manager's node VIP resource, as the opsctl part calls it: registry kind "vip" with its network, preferred node and addresses; it runs on one node at a time, its preferred node first. */
package oracle.cluster.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.server.Node;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class VIP extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "vip";

  public VIP(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  /** The preferred node first, then the others. */
  @Override
  public List<Node> candidateNodes()
  {
    List<Node> l = new ArrayList<Node>();
    l.add(preferredNode());
    for (Node n : super.candidateNodes())
      if (!l.contains(n))
        l.add(n);
    return l;
  }

  private static InetAddress inet(String a)
  {
    try
    {
      return InetAddress.getByName(a);
    }
    catch (UnknownHostException e)
    {
      throw new VIPException("cannot resolve " + a);
    }
  }

  public Map<IPAddrType, InetAddress> addresses()
  {
    Map<IPAddrType, InetAddress> m = new LinkedHashMap<IPAddrType, InetAddress>();
    if (attr("address") != null)
      m.put(IPAddrType.IPv4, inet(attr("address")));
    if (attr("address_ipv6") != null)
      m.put(IPAddrType.IPv6, inet(attr("address_ipv6")));
    return m;
  }

  /** Addresses obtained from a DHCP server: those of a network whose server type is DHCP. */
  public Map<IPAddrType, InetAddress> dynamicAddresses()
  {
    Map<IPAddrType, InetAddress> m = new LinkedHashMap<IPAddrType, InetAddress>();
    for (Map.Entry<IPAddrType, oracle.cluster.network.DHCPServerType> e : network()
        .dhcpServerTypes().entrySet())
      if (e.getValue() != oracle.cluster.network.DHCPServerType.NONE
          && addresses().containsKey(e.getKey()))
        m.put(e.getKey(), addresses().get(e.getKey()));
    return m;
  }

  /** Sets the address of the VIP's type; skipCheck: skip the check that it is unused. */
  public void modifyAddress(VIPAddress vipAddress, boolean skipCheck)
  {
    String a = vipAddress.getAddressAsString();
    if (!skipCheck)
      for (VIP v : NodeAppsFactory.getInstance().getVIPs(network().getNumber()))
        if (!v.equals(this) && a.equals(v.attr("address")))
          throw new VIPException("address " + a + " is used by VIP " + v.getUserAssignedName());
    set(IPAddressUtil.isIPv4AddressString(a) ? "address" : "address_ipv6", a);
  }

  public Network network()
  {
    return NodeAppsFactory.getInstance().getNetwork(intAttr("network", 1));
  }

  public Node preferredNode()
  {
    return new Node(attr("node"));
  }

  public Node runningNode()
  {
    return isRunning() ? runningNodes().get(0) : null;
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
