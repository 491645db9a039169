/* Stand-in for the cluster manager's node applications factory, as the opsctl part calls it: adds and finds networks, VIPs, the notification service and listeners in the file registry (see oracle.cluster.common.Registry). */
package oracle.cluster.nodeapps;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class NodeAppsFactory
{
  public static final String MGMT_LISTENER = oracle.cluster.impl.crs.ResourceLiterals.MGMTLSNR.toString();
  private static final String ONS_NAME = "ons";
  private static final String CRS_HOME = oracle.cluster.impl.crs.ResourceLiterals.CRS_HOME_VALUE.toString();

  public static NodeAppsFactory getInstance()
  {
    return new NodeAppsFactory();
  }

  /** Adding node applications changes the system: only the superuser may do it. */
  public static void assertRoot()
  {
    if (!"root".equals(System.getProperty("user.name"))
        && !Boolean.getBoolean("cluster.assume.root"))
      throw new oracle.cluster.common.SoftwareModuleException(
          "this command must be run as the superuser (root)");
  }

  public Endpoints createEndpoints(String a0, String a1)
  {
    return new Endpoints(a0, a1);
  }

  public Endpoints createEndpoints(String a0, String a1, boolean a2)
  {
    return new Endpoints(a0, a1);
  }

  private static void checkPorts(String name, Endpoints ep, boolean skip)
  {
    if (skip || ep == null)
      return;
    for (String l : Registry.names(Listener.KIND))
      if (!l.equals(name))
        for (String p : new Listener(Listener.KIND, l).getEndpoints().getTCPPortStr().split(","))
          if (p.length() > 0 && ("," + ep.getTCPPortStr() + ",").contains("," + p + ","))
            throw new ListenerException("port " + p + " is already used by listener " + l);
  }

  private Listener addListener(ListenerType type, String name, String home, int net,
      Endpoints ep, boolean skip, String owner)
  {
    if (Registry.exists(Listener.KIND, name))
      throw new AlreadyExistsException("listener " + name + " already exists");
    if (oracle.ops.mgmt.cluster.Cluster.isCluster())
      getNetwork(net);
    checkPorts(name, ep, skip);
    ManageableEntity.register(Listener.KIND, name, "type", type, "oracle_home", home, "network",
        net, "endpoints", ep, "owner", owner);
    return new Listener(Listener.KIND, name);
  }

  public void createListener(ListenerType a0, String a1, String a2, int a3,
      GlobalNetworkClassification a4, Version a5, Endpoints a6, boolean a7, String a8)
  {
    addListener(a0, a1, a2, a3, a6, a7, a8);
  }

  public void createListener(ListenerType a0, String a1, String a2, int a3,
      GlobalNetworkClassification a4, Version a5, boolean a6, String a7)
  {
    addListener(a0, a1, a2, a3, null, a6, a7);
  }

  public void createListener(String a0, String a1, Version a2, Endpoints a3, boolean a4)
  {
    addListener(ListenerType.LISTENER, a0, a1, 1, a3, a4, null);
  }

  public void createMgmtListener(Version a0, Endpoints a1, boolean a2)
  {
    addListener(ListenerType.MGMT_LISTENER, MGMT_LISTENER, CRS_HOME, 1, a1, a2, null);
  }

  public void createMgmtListener(Version a0, boolean a1)
  {
    addListener(ListenerType.MGMT_LISTENER, MGMT_LISTENER, CRS_HOME, 1, null, a1, null);
  }

  public Network createNetwork(GlobalNetworkClassification a0, int a1, DHCPServerType a2,
      String[] a3, Version a4, boolean a5)
  {
    String name = String.valueOf(a1);
    if (Registry.exists(Network.KIND, name))
      throw new AlreadyExistsException("network " + a1 + " already exists");
    ManageableEntity.register(Network.KIND, name, "leaf", a5, "ping_targets",
        a3 == null || a3.length == 0 ? null : a3);
    Network n = new Network(Network.KIND, name);
    n.modifyNetwork(a0);
    n.setDHCPServerType(a2, a0.subNet().getIPAddrType(), false);
    return n;
  }

  public Network createNetwork(GlobalNetworkClassification a0, int a1, DHCPServerType a2,
      Version a3, boolean a4)
  {
    return createNetwork(a0, a1, a2, null, a3, a4);
  }

  private ONS addONS(int local, int remote, String[] hosts, int em, String wallet)
  {
    if (Registry.exists(ONS.KIND, ONS_NAME))
      throw new AlreadyExistsException("ONS already exists");
    ManageableEntity.register(ONS.KIND, ONS_NAME, "local_port", local, "remote_port", remote,
        "em_port", em, "wallet", wallet);
    ONS ons = new ONS(ONS.KIND, ONS_NAME);
    java.util.Map<String, Integer> m = new java.util.LinkedHashMap<String, Integer>();
    for (String hp : hosts)
    {
      int i = hp.lastIndexOf(':');
      m.put(i < 0 ? hp : hp.substring(0, i), i < 0 ? remote : Integer.parseInt(hp.substring(i + 1)));
    }
    ons.setRemoteHosts(m);
    return ons;
  }

  public ONS createONS(int a0, int a1, String[] a2, int a3, Version a4, String a5, boolean a6)
  {
    return addONS(a0, a1, a2, a3, a5);
  }

  public ONS createONS(int a0, int a1, String[] a2, int a3, Version a4, boolean a5)
  {
    return addONS(a0, a1, a2, a3, null);
  }

  private VIP addVIP(String name, String node, int net, String address)
  {
    if (!Registry.nodes().contains(node))
      throw new NodeException("node " + node + " is not a node of the cluster");
    getNetwork(net);
    if (Registry.exists(VIP.KIND, name))
      throw new AlreadyExistsException("VIP " + name + " already exists");
    ManageableEntity.register(VIP.KIND, name, "node", node, "network", net,
        address != null && address.contains(":") ? "address_ipv6" : "address", address);
    return new VIP(VIP.KIND, name);
  }

  /** A VIP whose address a DHCP server gives: named after the node. */
  public VIP createVIP(Network a0, String a1, Version a2)
  {
    return addVIP(a1 + (a0.getNumber() == 1 ? "" : "_" + a0.getNumber()) + "-vip", a1,
        a0.getNumber(), null);
  }

  public VIP createVIP(VIPAddress a0, String a1, String a2, int a3, String a4, DHCPServerType a5,
      Version a6, boolean a7)
  {
    return addVIP(a0.getUsrVIP(), a2, a3, a0.getAddressAsString());
  }

  private List<Listener> listeners(ListenerType type)
  {
    List<Listener> l = new ArrayList<Listener>();
    for (String n : Registry.names(Listener.KIND))
    {
      Listener x = new Listener(Listener.KIND, n);
      if (type == null || x.type() == type)
        l.add(x);
    }
    return l;
  }

  public List<Listener> getASMListeners()
  {
    return listeners(ListenerType.ASM_LISTENER);
  }

  public List<Listener> getRIMListeners()
  {
    return listeners(ListenerType.RIM_LISTENER);
  }

  public List<Listener> getListeners()
  {
    return listeners(ListenerType.LISTENER);
  }

  public Listener getListener(String a0)
  {
    if (!Registry.exists(Listener.KIND, a0))
      throw new NotExistsException("listener " + a0 + " does not exist");
    return new Listener(Listener.KIND, a0);
  }

  /** The listener's Oracle home by the nodes it serves. */
  public TreeMap getListenerHomeNodesMap(Listener a0)
  {
    TreeMap<String, String> m = new TreeMap<String, String>();
    m.put(String.valueOf(a0.getOracleHome()), ManageableEntity.toText(Registry.nodes()));
    return m;
  }

  public String getListenerLocalHome(Listener a0)
  {
    return a0.getOracleHome();
  }

  public int getDefaultNetworkNumber()
  {
    return 1;
  }

  public Network getNetwork(int a0)
  {
    if (!Registry.exists(Network.KIND, String.valueOf(a0)))
      throw new NotExistsException("network " + a0 + " does not exist");
    return new oracle.cluster.impl.nodeapps.NetworkImpl(Network.KIND, String.valueOf(a0));
  }

  /** The network whose subnet is the classification's. */
  public Network getNetwork(GlobalNetworkClassification a0)
  {
    for (Network n : getNetworks())
      for (oracle.cluster.network.Subnet s : n.subnets().values())
        if (s.getName().equals(a0.subNet().getName()))
          return n;
    throw new NotExistsException("no network has subnet " + a0.subNet());
  }

  /** Network a0; its subnet must be the classification's where one is given. */
  public Network getNetwork(int a0, GlobalNetworkClassification a1)
  {
    Network n = getNetwork(a0);
    if (a1 != null && a1.subNet() != null && !n.subnets().isEmpty())
    {
      boolean match = false;
      for (oracle.cluster.network.Subnet s : n.subnets().values())
        match |= s.getName().equals(a1.subNet().getName());
      if (!match)
        throw new NetworkException("network " + a0 + " does not have subnet " + a1.subNet());
    }
    return n;
  }

  public List<Network> getNetworks()
  {
    List<Network> l = new ArrayList<Network>();
    for (String n : Registry.names(Network.KIND))
      l.add(new Network(Network.KIND, n));
    return l;
  }

  public ONS getONS()
  {
    if (!Registry.exists(ONS.KIND, ONS_NAME))
      throw new NotExistsException("ONS does not exist");
    return new ONS(ONS.KIND, ONS_NAME);
  }

  private List<VIP> vips(Integer net, String node, boolean running)
  {
    List<VIP> l = new ArrayList<VIP>();
    for (String n : Registry.names(VIP.KIND))
    {
      VIP v = new VIP(VIP.KIND, n);
      if ((net == null || v.intAttr("network", 1) == net)
          && (node == null || (running ? v.isRunning(new oracle.cluster.server.Node(node))
              : node.equals(v.attr("node")))))
        l.add(v);
    }
    return l;
  }

  public List<VIP> getConfiguredVIPs(String a0)
  {
    return vips(null, a0, false);
  }

  public List<VIP> getRunningVIPs(String a0)
  {
    return vips(null, a0, true);
  }

  public List<VIP> getRunningVIPs(String a0, int a1)
  {
    return vips(a1, a0, true);
  }

  /** A VIP by its name, else the VIP of the node of that name on network 1. */
  public VIP getVIP(String a0)
  {
    if (a0 == null)
      throw new NotExistsException("no VIP name given");
    if (Registry.exists(VIP.KIND, a0))
      return new VIP(VIP.KIND, a0);
    List<VIP> l = vips(1, a0, false);
    if (l.isEmpty())
      throw new NotExistsException("VIP " + a0 + " does not exist");
    return l.get(0);
  }

  public VIP getVIP(String a0, String a1, int a2)
  {
    if (!Registry.exists(VIP.KIND, a1))
      throw new NotExistsException("VIP " + a1 + " does not exist");
    return new VIP(VIP.KIND, a1);
  }

  public VIP getVIP(int a0, String a1)
  {
    List<VIP> l = vips(a0, a1, false);
    if (l.isEmpty())
      throw new NotExistsException("node " + a1 + " has no VIP on network " + a0);
    return l.get(0);
  }

  public List<VIP> getVIPs(String a0)
  {
    return vips(null, a0, false);
  }

  /** The VIPs of a node, or the VIP of that name. */
  public List<VIP> getVIPs(String a0, String a1)
  {
    if (a1 != null)
    {
      List<VIP> l = new ArrayList<VIP>();
      l.add(getVIP(a1));
      return l;
    }
    return vips(null, a0, false);
  }

  public List<VIP> getVIPs(int a0)
  {
    return vips(a0, null, false);
  }

  public List<VIP> getVIPs(int a0, String a1)
  {
    return vips(a0, a1, false);
  }

  public void setUpgradeModeFlags()
  {
    Registry.mark("nodeapps_upgrade_mode");
  }

  /** Moves a listener of an earlier release into the registry. */
  public void upgradeListener(String a0, String a1, String a2)
  {
    if (Registry.exists(Listener.KIND, a0))
      getListener(a0).setOracleHome(a1);
    else
      addListener(ListenerType.LISTENER, a0, a1, 1, null, true, a2);
  }

  public void upgradeONS11201To11202FirstPhase()
  {
    Registry.mark("ons_upgrade_first");
  }

  public void upgradeONS11201To11202LastPhase()
  {
    Registry.mark("ons_upgrade_last");
  }

  public void upgradeVIP11204To12101LastPhase()
  {
    Registry.mark("vip_upgrade_last");
  }

  public Network createNetwork(GlobalNetworkClassification a0, int a1, DHCPServerType a2,
      Version a3)
  {
    return createNetwork(a0, a1, a2, null, a3, false);
  }

  public List<VIP> getVIPs(String a0, int a1)
  {
    return vips(a1, a0, false);
  }
}
