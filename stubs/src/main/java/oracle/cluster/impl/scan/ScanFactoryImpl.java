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

  public void addScanListeners(String a0, int a1, Endpoints a2, Version a3, boolean a4)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(a0, a1, a2, null, null);
  }

  public void addScanListeners(String a0, int a1, Endpoints a2, Version a3, boolean a4,
      String a5, String a6)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(a0, a1, a2, a5, a6);
  }

  public void addScanListenerswithNodes(String a0, int a1, Endpoints a2, Version a3, boolean a4,
      String a5)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(a0, a1, a2, a5, null);
  }

  public void addScanListenerswithSubnets(String a0, int a1, Endpoints a2, Version a3,
      boolean a4, String a5)
      throws oracle.cluster.util.CompositeOperationException
  {
    ScanFactory.getInstance().addListeners(a0, a1, a2, null, a5);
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
  public void addScanVIPs(String a0, String[] a1, Network a2, Version a3)
      throws oracle.cluster.util.CompositeOperationException
  {
    a1 = addresses(a0, a1);
    if (!ScanFactory.getInstance().getScanVIPsOrEmpty(a2.getNumber()).isEmpty())
      throw new AlreadyExistsException("SCAN VIPs already exist on network " + a2.getNumber());
    for (int i = 0; i < a1.length; i++)
      ManageableEntity.register(ScanVIP.KIND, ScanFactory.vipName(a2.getNumber(), i + 1),
          "scan_name", a0, "address", a1[i], "network", a2.getNumber(), "ordinal", i + 1);
  }

  public List<ScanVIP> getScanVIPsByScanName(String a0)
  {
    List<ScanVIP> l = new ArrayList<ScanVIP>();
    for (ScanVIP v : ScanFactory.getInstance().getAllScanVIPs())
      if (a0.equalsIgnoreCase(v.getScanName()))
        l.add(v);
    if (l.isEmpty())
      throw new NotExistsException("no SCAN VIP for SCAN name " + a0);
    return l;
  }

  /** Replaces the SCAN VIPs of the network by one per new address (none given: the addresses
   *  the SCAN name resolves to; a SCAN VIP must be stopped to go). */
  public void modifyScanVIP(int a0, String a1, String[] a2)
      throws oracle.cluster.util.CompositeOperationException
  {
    List<ScanVIP> old;
    try
    {
      old = ScanFactory.getInstance().getScanVIPs(a0);
    }
    catch (NotExistsException e)
    {
      throw new oracle.cluster.scan.ScanVIPException(e.getMessage(), e);
    }
    a2 = addresses(a1, a2);
    for (int i = 0; i < Math.max(old.size(), a2.length); i++)
    {
      String name = ScanFactory.vipName(a0, i + 1);
      if (i >= a2.length)
        old.get(i).remove(false);
      else if (Registry.exists(ScanVIP.KIND, name))
      {
        ScanVIP v = new ScanVIP(ScanVIP.KIND, name);
        v.set("scan_name", a1);
        v.set("address", a2[i]);
      }
      else
        ManageableEntity.register(ScanVIP.KIND, name, "scan_name", a1, "address", a2[i],
            "network", a0, "ordinal", i + 1);
    }
  }
}
