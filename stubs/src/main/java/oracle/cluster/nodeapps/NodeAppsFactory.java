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

  public Endpoints createEndpoints(String spec, String separator)
  {
    return new Endpoints(spec, separator);
  }

  public Endpoints createEndpoints(String spec, String separator, boolean mgmtListener)
  {
    return new Endpoints(spec, separator);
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

  public void createListener(ListenerType type, String listenerName, String oracleHome, int netNum,
      GlobalNetworkClassification classification, Version version, Endpoints endpoints, boolean skipPortCheck, String owner)
  {
    addListener(type, listenerName, oracleHome, netNum, endpoints, skipPortCheck, owner);
  }

  public void createListener(ListenerType type, String listenerName, String oracleHome, int netNum,
      GlobalNetworkClassification classification, Version version, boolean skipPortCheck, String owner)
  {
    addListener(type, listenerName, oracleHome, netNum, null, skipPortCheck, owner);
  }

  public void createListener(String listenerName, String oracleHome, Version version, Endpoints endpoints, boolean skipPortCheck)
  {
    addListener(ListenerType.LISTENER, listenerName, oracleHome, 1, endpoints, skipPortCheck, null);
  }

  public void createMgmtListener(Version version, Endpoints endpoints, boolean skipPortCheck)
  {
    addListener(ListenerType.MGMT_LISTENER, MGMT_LISTENER, CRS_HOME, 1, endpoints, skipPortCheck, null);
  }

  public void createMgmtListener(Version version, boolean skipPortCheck)
  {
    addListener(ListenerType.MGMT_LISTENER, MGMT_LISTENER, CRS_HOME, 1, null, skipPortCheck, null);
  }

  public Network createNetwork(GlobalNetworkClassification classification, int netNum, DHCPServerType serverType,
      String[] pingTargets, Version version, boolean leaf)
  {
    String name = String.valueOf(netNum);
    if (Registry.exists(Network.KIND, name))
      throw new AlreadyExistsException("network " + netNum + " already exists");
    ManageableEntity.register(Network.KIND, name, "leaf", leaf, "ping_targets",
        pingTargets == null || pingTargets.length == 0 ? null : pingTargets);
    Network n = new Network(Network.KIND, name);
    n.modifyNetwork(classification);
    n.setDHCPServerType(serverType, classification.subNet().getIPAddrType(), false);
    return n;
  }

  public Network createNetwork(GlobalNetworkClassification classification, int netNum, DHCPServerType serverType,
      Version version, boolean leaf)
  {
    return createNetwork(classification, netNum, serverType, null, version, leaf);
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

  public ONS createONS(int localPort, int remotePort, String[] remoteHosts, int emPort, Version version, String wallet, boolean skipPortCheck)
  {
    return addONS(localPort, remotePort, remoteHosts, emPort, wallet);
  }

  public ONS createONS(int localPort, int remotePort, String[] remoteHosts, int emPort, Version version, boolean skipPortCheck)
  {
    return addONS(localPort, remotePort, remoteHosts, emPort, null);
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
  public VIP createVIP(Network network, String nodeName, Version version)
  {
    return addVIP(nodeName + (network.getNumber() == 1 ? "" : "_" + network.getNumber()) + "-vip", nodeName,
        network.getNumber(), null);
  }

  public VIP createVIP(VIPAddress vipAddress, String unused, String nodeName, int netNum, String alsoUnused, DHCPServerType serverType,
      Version version, boolean skipCheck)
  {
    return addVIP(vipAddress.getUsrVIP(), nodeName, netNum, vipAddress.getAddressAsString());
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

  public Listener getListener(String listenerName)
  {
    if (!Registry.exists(Listener.KIND, listenerName))
      throw new NotExistsException("listener " + listenerName + " does not exist");
    return new Listener(Listener.KIND, listenerName);
  }

  /** The listener's Oracle home by the nodes it serves. */
  public TreeMap getListenerHomeNodesMap(Listener listener)
  {
    TreeMap<String, String> m = new TreeMap<String, String>();
    m.put(String.valueOf(listener.getOracleHome()), ManageableEntity.toText(Registry.nodes()));
    return m;
  }

  public String getListenerLocalHome(Listener listener)
  {
    return listener.getOracleHome();
  }

  public int getDefaultNetworkNumber()
  {
    return 1;
  }

  public Network getNetwork(int netNum)
  {
    if (!Registry.exists(Network.KIND, String.valueOf(netNum)))
      throw new NotExistsException("network " + netNum + " does not exist");
    return new oracle.cluster.impl.nodeapps.NetworkImpl(Network.KIND, String.valueOf(netNum));
  }

  /** The network whose subnet is the classification's. */
  public Network getNetwork(GlobalNetworkClassification classification)
  {
    for (Network n : getNetworks())
      for (oracle.cluster.network.Subnet s : n.subnets().values())
        if (s.getName().equals(classification.subNet().getName()))
          return n;
    throw new NotExistsException("no network has subnet " + classification.subNet());
  }

  /** Network netNum; its subnet must be the classification's where one is given. */
  public Network getNetwork(int netNum, GlobalNetworkClassification classification)
  {
    Network n = getNetwork(netNum);
    if (classification != null && classification.subNet() != null && !n.subnets().isEmpty())
    {
      boolean match = false;
      for (oracle.cluster.network.Subnet s : n.subnets().values())
        match |= s.getName().equals(classification.subNet().getName());
      if (!match)
        throw new NetworkException("network " + netNum + " does not have subnet " + classification.subNet());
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

  public List<VIP> getConfiguredVIPs(String nodeName)
  {
    return vips(null, nodeName, false);
  }

  public List<VIP> getRunningVIPs(String nodeName)
  {
    return vips(null, nodeName, true);
  }

  public List<VIP> getRunningVIPs(String nodeName, int netNum)
  {
    return vips(netNum, nodeName, true);
  }

  /** A VIP by its name, else the VIP of the node of that name on network 1. */
  public VIP getVIP(String name)
  {
    if (name == null)
      throw new NotExistsException("no VIP name given");
    if (Registry.exists(VIP.KIND, name))
      return new VIP(VIP.KIND, name);
    List<VIP> l = vips(1, name, false);
    if (l.isEmpty())
      throw new NotExistsException("VIP " + name + " does not exist");
    return l.get(0);
  }

  public VIP getVIP(String nodeName, String vipName, int netNum)
  {
    if (!Registry.exists(VIP.KIND, vipName))
      throw new NotExistsException("VIP " + vipName + " does not exist");
    return new VIP(VIP.KIND, vipName);
  }

  public VIP getVIP(int netNum, String nodeName)
  {
    List<VIP> l = vips(netNum, nodeName, false);
    if (l.isEmpty())
      throw new NotExistsException("node " + nodeName + " has no VIP on network " + netNum);
    return l.get(0);
  }

  public List<VIP> getVIPs(String nodeName)
  {
    return vips(null, nodeName, false);
  }

  /** The VIPs of a node, or the VIP of that name. */
  public List<VIP> getVIPs(String nodeName, String vipName)
  {
    if (vipName != null)
    {
      List<VIP> l = new ArrayList<VIP>();
      l.add(getVIP(vipName));
      return l;
    }
    return vips(null, nodeName, false);
  }

  public List<VIP> getVIPs(int netNum)
  {
    return vips(netNum, null, false);
  }

  public List<VIP> getVIPs(int netNum, String nodeName)
  {
    return vips(netNum, nodeName, false);
  }

  public void setUpgradeModeFlags()
  {
    Registry.mark("nodeapps_upgrade_mode");
  }

  /** Moves a listener of an earlier release into the registry. */
  public void upgradeListener(String listenerName, String oracleHome, String owner)
  {
    if (Registry.exists(Listener.KIND, listenerName))
      getListener(listenerName).setOracleHome(oracleHome);
    else
      addListener(ListenerType.LISTENER, listenerName, oracleHome, 1, null, true, owner);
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

  public Network createNetwork(GlobalNetworkClassification classification, int netNum, DHCPServerType serverType,
      Version version)
  {
    return createNetwork(classification, netNum, serverType, null, version, false);
  }

  public List<VIP> getVIPs(String nodeName, int netNum)
  {
    return vips(netNum, nodeName, false);
  }
}
