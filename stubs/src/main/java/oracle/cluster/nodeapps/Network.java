/* Stand-in for the cluster manager's network resource, as the opsctl part calls it: registry kind "network", named by its number, with its subnets (IPv4 and IPv6), interfaces, address types and ping targets. */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

public class Network extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "network";

  public Network(String kind, String name)
  {
    super(kind, name);
  }

  public IPAddrType addressType()
  {
    return IPAddrType.valueOf(attr("address_type", subnet() == null ? "IPv6" : "IPv4"));
  }

  public DHCPServerType dhcpServerType()
  {
    return DHCPServerType.getMember(attr("dhcp_server_type", DHCPServerType.NONE.name()));
  }

  public DHCPServerType dhcpServerTypeIPv6()
  {
    return DHCPServerType.getMember(attr("dhcp_server_type_ipv6", DHCPServerType.NONE.name()));
  }

  public Map<IPAddrType, DHCPServerType> dhcpServerTypes()
  {
    Map<IPAddrType, DHCPServerType> m = new LinkedHashMap<IPAddrType, DHCPServerType>();
    if (subnet() != null)
      m.put(IPAddrType.IPv4, dhcpServerType());
    if (subnet_ipv6() != null)
      m.put(IPAddrType.IPv6, dhcpServerTypeIPv6());
    return m;
  }

  public int getNumber()
  {
    return Integer.parseInt(getName());
  }

  public String[] getPingTargets()
  {
    return listAttr("ping_targets").toArray(new String[0]);
  }

  public boolean isLeafNW()
  {
    return boolAttr("leaf");
  }

  /** Sets the subnet of the classification's address type and its interfaces. */
  public void modifyNetwork(GlobalNetworkClassification classification)
  {
    Subnet s = classification.subNet();
    set(s.getIPAddrType() == IPAddrType.IPv4 ? "subnet" : "subnet_ipv6", s);
    if (classification.interfaces() != null)
      set("interfaces", classification.interfaces());
  }

  public void modifyNetwork(GlobalNetworkClassification classification, String[] pingTargets)
  {
    modifyNetwork(classification);
    modifyNetwork(pingTargets);
  }

  public void modifyNetwork(String[] pingTargets)
  {
    set("ping_targets", pingTargets);
  }

  public List<NetworkAdapter> networkAdapters()
  {
    List<NetworkAdapter> l = new ArrayList<NetworkAdapter>();
    for (String i : listAttr("interfaces"))
      l.add(new NetworkAdapter(i));
    return l;
  }

  public void setAddrTypeToBoth()
  {
    set("address_type", IPAddrType.BOTH);
  }

  public void setAddressType(IPAddrType addressType)
  {
    set("address_type", addressType);
  }

  /** Drops one address type: its subnet and the VIP addresses of that type. */
  public void removeAddrTypeFromVIPs(IPAddrType addrType)
  {
    set(addrType == IPAddrType.IPv4 ? "subnet" : "subnet_ipv6", null);
    set("address_type", addrType == IPAddrType.IPv4 ? IPAddrType.IPv6 : IPAddrType.IPv4);
    for (VIP v : NodeAppsFactory.getInstance().getVIPs(getNumber()))
      v.set(addrType == IPAddrType.IPv4 ? "address" : "address_ipv6", null);
  }

  public void setDHCPServerType(DHCPServerType dhcpServerType)
  {
    set("dhcp_server_type", dhcpServerType);
  }

  public void setDHCPServerType(DHCPServerType serverType, IPAddrType addrType, boolean unused)
  {
    set(addrType == IPAddrType.IPv6 ? "dhcp_server_type_ipv6" : "dhcp_server_type", serverType);
  }

  public void setDHCPServerTypeIPv6(DHCPServerType dhcpServerTypeIPv6)
  {
    set("dhcp_server_type_ipv6", dhcpServerTypeIPv6);
  }

  public Subnet subnet()
  {
    return Subnet.parse(attr("subnet"));
  }

  public Subnet subnet_ipv6()
  {
    return Subnet.parse(attr("subnet_ipv6"));
  }

  public Map<IPAddrType, Subnet> subnets()
  {
    Map<IPAddrType, Subnet> m = new LinkedHashMap<IPAddrType, Subnet>();
    if (subnet() != null)
      m.put(IPAddrType.IPv4, subnet());
    if (subnet_ipv6() != null)
      m.put(IPAddrType.IPv6, subnet_ipv6());
    return m;
  }
}
