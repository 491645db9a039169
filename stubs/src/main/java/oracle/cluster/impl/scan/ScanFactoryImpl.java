/* Stand-in for the cluster manager's SCAN factory implementation, as the opsctl part calls it: adds SCAN VIPs (one per address of the SCAN name) and their listeners to the file registry. */
package oracle.cluster.impl.scan;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.Registry;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

public class ScanFactoryImpl
{
  public static ScanFactoryImpl getInstance()
  {
    return new ScanFactoryImpl();
  }

  public void addScanListeners(String listenerName, int netNum, Endpoints endpoints, Version version, boolean skipPortCheck)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(listenerName, netNum, endpoints, null, null);
  }

  public void addScanListeners(String listenerName, int netNum, Endpoints endpoints, Version version, boolean skipPortCheck,
      String invitedNodes, String invitedSubnets)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(listenerName, netNum, endpoints, invitedNodes, invitedSubnets);
  }

  public void addScanListenerswithNodes(String listenerName, int netNum, Endpoints endpoints, Version version, boolean skipPortCheck,
      String invitedNodes)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(listenerName, netNum, endpoints, invitedNodes, null);
  }

  public void addScanListenerswithSubnets(String listenerName, int netNum, Endpoints endpoints, Version version,
      boolean skipPortCheck, String invitedSubnets)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(listenerName, netNum, endpoints, null, invitedSubnets);
  }

  /** The addresses given, else those the SCAN name resolves to. */
  private static String[] addresses(String name, String[] given)
  {
    if (given != null)
      return given;
    try
    {
      java.net.InetAddress[] all = java.net.InetAddress.getAllByName(name);
      String[] a = new String[all.length];
      for (int i = 0; i < all.length; i++)
        a[i] = all[i].getHostAddress();
      return a;
    }
    catch (java.net.UnknownHostException e)
    {
      throw new oracle.cluster.scan.ScanVIPException("SCAN name " + name + " does not resolve");
    }
  }

  /** One SCAN VIP per address (none given: the addresses the SCAN name resolves to). */
  public void addScanVIPs(String scanName, String[] vipAddresses, Network network, Version version)
      throws oracle.cluster.util.CompositeOperationException
  {
    vipAddresses = addresses(scanName, vipAddresses);
    if (!ScanFactory.getInstance().getScanVIPsOrEmpty(network.getNumber()).isEmpty())
      throw new AlreadyExistsException("SCAN VIPs already exist on network " + network.getNumber());
    for (int i = 0; i < vipAddresses.length; i++)
      ManageableEntity.register(ScanVIP.KIND, ScanFactory.vipName(network.getNumber(), i + 1),
          "scan_name", scanName, "address", vipAddresses[i], "network", network.getNumber(), "ordinal", i + 1);
  }

  public List<ScanVIP> getScanVIPsByScanName(String scanName)
  {
    List<ScanVIP> l = new ArrayList<ScanVIP>();
    for (ScanVIP v : ScanFactory.getInstance().getAllScanVIPs())
      if (scanName.equalsIgnoreCase(v.getScanName()))
        l.add(v);
    if (l.isEmpty())
      throw new NotExistsException("no SCAN VIP for SCAN name " + scanName);
    return l;
  }

  /** Replaces the SCAN VIPs of the network by one per new address (none given: the addresses
   *  the SCAN name resolves to; a SCAN VIP must be stopped to go). */
  public void modifyScanVIP(int netNum, String scanName, String[] vipAddresses)
      throws oracle.cluster.util.CompositeOperationException
  {
    List<ScanVIP> old;
    try
    {
      old = ScanFactory.getInstance().getScanVIPs(netNum);
    }
    catch (NotExistsException e)
    {
      throw new oracle.cluster.scan.ScanVIPException(e.getMessage(), e);
    }
    vipAddresses = addresses(scanName, vipAddresses);
    for (int i = 0; i < Math.max(old.size(), vipAddresses.length); i++)
    {
      String name = ScanFactory.vipName(netNum, i + 1);
      if (i >= vipAddresses.length)
        old.get(i).remove(false);
      else if (Registry.exists(ScanVIP.KIND, name))
      {
        ScanVIP v = new ScanVIP(ScanVIP.KIND, name);
        v.set("scan_name", scanName);
        v.set("address", vipAddresses[i]);
      }
      else
        ManageableEntity.register(ScanVIP.KIND, name, "scan_name", scanName, "address", vipAddresses[i],
            "network", netNum, "ordinal", i + 1);
    }
  }
}
