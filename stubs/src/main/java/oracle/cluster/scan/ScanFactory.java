/* Stand-in for the cluster manager's SCAN factory, as the opsctl part calls it: finds, changes and removes the SCAN VIPs and SCAN listeners of the file registry, one listener per SCAN VIP. */
package oracle.cluster.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;

public class ScanFactory
{
  public static ScanFactory getInstance()
  {
    return new ScanFactory();
  }

  public static String vipName(int net, int ordinal)
  {
    return ScanVIP.name(net, ordinal);
  }

  /** A listener for each SCAN VIP of the network. */
  public void addListeners(String base, int net, Endpoints ep, String nodes, String subnets)
  {
    List<ScanVIP> vips;
    try
    {
      vips = getScanVIPs(net);
    }
    catch (oracle.cluster.util.NotExistsException e)
    {
      throw new ScanListenerException(e.getMessage(), e);
    }
    if (!getScanListenersOrEmpty(net).isEmpty())
      throw new AlreadyExistsException("SCAN listeners already exist on network " + net);
    String b = base == null ? "LISTENER_SCAN" : base;
    for (ScanVIP v : vips)
    {
      int ord = v.intAttr("ordinal", 1);
      ManageableEntity.register(ScanListener.KIND, ScanListener.name(b, net, ord), "network",
          net, "ordinal", ord, "endpoints", ep, "invited_nodes", nodes, "invited_subnets",
          subnets);
    }
  }

  private static <T> List<T> all(String kind, Integer net, java.util.function.Function<String, T> f)
  {
    List<T> l = new ArrayList<T>();
    for (String n : Registry.names(kind))
      if (net == null || String.valueOf(net).equals(Registry.load(kind, n).getProperty("network")))
        l.add(f.apply(n));
    return l;
  }

  public List<ScanListener> getAllScanListeners()
  {
    return all(ScanListener.KIND, null, n -> new ScanListener(ScanListener.KIND, n));
  }

  public List<ScanVIP> getAllScanVIPs()
  {
    return all(ScanVIP.KIND, null, n -> new ScanVIP(ScanVIP.KIND, n));
  }

  List<ScanListener> getScanListenersOrEmpty(int net)
  {
    return all(ScanListener.KIND, net, n -> new ScanListener(ScanListener.KIND, n));
  }

  public List<ScanVIP> getScanVIPsOrEmpty(int net)
  {
    return all(ScanVIP.KIND, net, n -> new ScanVIP(ScanVIP.KIND, n));
  }

  public ScanListener getScanListener(int netNum, int ordinal)
  {
    for (ScanListener l : getScanListeners(netNum))
      if (l.intAttr("ordinal", 0) == ordinal)
        return l;
    throw new NotExistsException("SCAN listener " + ordinal + " does not exist on network " + netNum);
  }

  public List<ScanListener> getScanListeners()
  {
    return getScanListeners(1);
  }

  public List<ScanListener> getScanListeners(int netNum)
  {
    List<ScanListener> l = getScanListenersOrEmpty(netNum);
    if (l.isEmpty())
      throw new NotExistsException("no SCAN listener exists on network " + netNum);
    return l;
  }

  public ScanVIP getScanVIP(int netNum, int ordinal)
  {
    if (!Registry.exists(ScanVIP.KIND, vipName(netNum, ordinal)))
      throw new NotExistsException("SCAN VIP " + ordinal + " does not exist on network " + netNum);
    return new ScanVIP(ScanVIP.KIND, vipName(netNum, ordinal));
  }

  public List<ScanVIP> getScanVIPs()
  {
    return getScanVIPs(1);
  }

  public List<ScanVIP> getScanVIPs(int netNum)
  {
    List<ScanVIP> l = getScanVIPsOrEmpty(netNum);
    if (l.isEmpty())
      throw new NotExistsException("no SCAN VIP exists on network " + netNum);
    return l;
  }

  private void modify(int net, Endpoints ep, String nodes, String subnets, boolean setNodes,
      boolean setSubnets)
  {
    for (ScanListener l : getScanListeners(net))
    {
      if (ep != null)
        l.set("endpoints", ep);
      if (setNodes)
        l.set("invited_nodes", nodes);
      if (setSubnets)
        l.set("invited_subnets", subnets);
    }
  }

  /** Adds or drops listeners so that each SCAN VIP of the network has one. */
  public void modifyScanListener(int netNum)
      throws oracle.cluster.util.CompositeOperationException
  {
    List<ScanListener> ls = getScanListeners(netNum);
    ScanListener first = ls.get(0);
    String base = first.getName().replaceAll("\\d+(_NET\\d+)?$", "");
    List<Integer> ords = new ArrayList<Integer>();
    for (ScanVIP v : getScanVIPs(netNum))
      ords.add(v.intAttr("ordinal", 1));
    for (ScanListener l : ls)
      if (!ords.contains(l.intAttr("ordinal", 0)))
        l.remove(true);
    for (int o : ords)
      if (!Registry.exists(ScanListener.KIND, ScanListener.name(base, netNum, o)))
        ManageableEntity.register(ScanListener.KIND, ScanListener.name(base, netNum, o), "network",
            netNum, "ordinal", o, "endpoints", first.getEndpoints(), "invited_nodes",
            first.getInvitedNodes(), "invited_subnets", first.getInvitedSubnets());
  }

  public void modifyScanListener(int netNum, Endpoints endpoints)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, endpoints, null, null, false, false);
  }

  public void modifyScanListener(int netNum, Endpoints endpoints, String invitedNodes, String invitedSubnets)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, endpoints, invitedNodes, invitedSubnets, true, true);
  }

  public void modifyScanListener(int netNum, String invitedNodes, String invitedSubnets)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, null, invitedNodes, invitedSubnets, true, true);
  }

  public void modifyScanListenerwithNodes(int netNum, Endpoints endpoints, String invitedNodes)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, endpoints, invitedNodes, null, true, false);
  }

  public void modifyScanListenerwithNodes(int netNum, String invitedNodes)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, null, invitedNodes, null, true, false);
  }

  public void modifyScanListenerwithSubnets(int netNum, Endpoints endpoints, String invitedSubnets)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, endpoints, null, invitedSubnets, false, true);
  }

  public void modifyScanListenerwithSubnets(int netNum, String invitedSubnets)
      throws oracle.cluster.util.CompositeOperationException
  {
    modify(netNum, null, null, invitedSubnets, false, true);
  }

  /** Removes the SCAN VIPs of the network (running ones only with force). */
  public void removeScanVIPs(int netNum, boolean force)
      throws oracle.cluster.util.CompositeOperationException
  {
    for (ScanVIP v : getScanVIPs(netNum))
      v.remove(force);
  }

  public void upgradeScanVIP11201To11202FirstPhase()
  {
    Registry.mark("scanvip_upgrade_first");
  }
}
