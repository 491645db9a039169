/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.impl.scan;

import java.util.List;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.scan.ScanVIP;
import oracle.ops.mgmt.cluster.Version;

public class ScanFactoryImpl
{
  // AddAction_5.java:641: scanFactoryImpl.addScanListeners(listenerName,
  public void addScanListeners(String a0, int a1, Endpoints a2, Version a3, boolean a4)
  {
    //TODO
  }

  // AddAction_5.java:619: scanFactoryImpl.addScanListeners(listenerName,
  public void addScanListeners(String a0, int a1, Endpoints a2, Version a3, boolean a4, String a5, String a6)
  {
    //TODO
  }

  // AddAction_5.java:627: scanFactoryImpl.addScanListenerswithNodes(listenerName,
  public void addScanListenerswithNodes(String a0, int a1, Endpoints a2, Version a3, boolean a4, String a5)
  {
    //TODO
  }

  // AddAction_5.java:634: scanFactoryImpl.addScanListenerswithSubnets(listenerName,
  public void addScanListenerswithSubnets(String a0, int a1, Endpoints a2, Version a3, boolean a4, String a5)
  {
    //TODO
  }

  // AddAction_5.java:536: scanFactoryImpl.addScanVIPs(scanName, vips, network, version);
  public void addScanVIPs(String a0, String[] a1, Network a2, Version a3)
  {
    //TODO
  }

  public static ScanFactoryImpl getInstance()
  {
    return new ScanFactoryImpl();
  }

  // AddAction_5.java:518: List<ScanVIP> existingScanVIPs = scanFactoryImpl.getScanVIPsByScanName(scanName);
  public List<ScanVIP> getScanVIPsByScanName(String a0)
  {
    //TODO
    return null;
  }

  // ModifyAction.java:2455: scanFactoryImpl.modifyScanVIP(netNumber, scanName, vips);
  public void modifyScanVIP(int a0, String a1, String[] a2)
  {
    //TODO
  }
}
