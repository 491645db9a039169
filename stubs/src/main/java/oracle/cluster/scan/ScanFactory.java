/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.scan;

import java.util.List;
import oracle.cluster.nodeapps.Endpoints;

public class ScanFactory
{
  // ConfigAction_6.java:338: scanListenerList = scanFactory.getAllScanListeners();
  // StatusAction.java:2780: scanListenerList = scanFactory.getAllScanListeners();
  public List<ScanListener> getAllScanListeners()
  {
    //TODO
    return null;
  }

  // ConfigAction_6.java:73: svipList = scanFactory.getAllScanVIPs();
  // StatusAction.java:2679: svipList = scanFactory.getAllScanVIPs();
  public List<ScanVIP> getAllScanVIPs()
  {
    //TODO
    return null;
  }

  public static ScanFactory getInstance()
  {
    return new ScanFactory();
  }

  // StopAction.java:1327: scanFactory.getScanListener(
  // DisableAction.java:1199: scanFactory.getScanListener(netnum,
  public ScanListener getScanListener(int a0, int a1)
  {
    //TODO
    return null;
  }

  // Action.java:1774: List<ScanListener> slist = sf.getScanListeners();
  // UpdateAction.java:118: List<ScanListener> sLsnrList = sf.getScanListeners();
  public List<ScanListener> getScanListeners()
  {
    //TODO
    return null;
  }

  // StopAction.java:1321: scanListenerList = scanFactory.getScanListeners(netnum);
  // DisableAction.java:1189: scanListenerList = scanFactory.getScanListeners(netnum);
  public List<ScanListener> getScanListeners(int a0)
  {
    //TODO
    return null;
  }

  // StopAction.java:1257: svipList.add(scanFactory.getScanVIP(netnum, Integer.parseInt(ordinalNumber)));
  // DisableAction.java:1123: svipList.add(scanFactory.getScanVIP(netnum,
  public ScanVIP getScanVIP(int a0, int a1)
  {
    //TODO
    return null;
  }

  // RemoveAction.java:996: svipList = sf.getScanVIPs();
  // UpgradeAction.java:942: List <ScanVIP> svipList = sf.getScanVIPs();
  public List<ScanVIP> getScanVIPs()
  {
    //TODO
    return null;
  }

  // StopAction.java:1253: svipList = scanFactory.getScanVIPs(netnum);
  // DisableAction.java:1114: svipList = scanFactory.getScanVIPs(netnum);
  public List<ScanVIP> getScanVIPs(int a0)
  {
    //TODO
    return null;
  }

  // ModifyAction.java:2530: scanFactory.modifyScanListener(netNumber);
  public void modifyScanListener(int a0)
  {
    //TODO
  }

  // ModifyAction.java:2516: scanFactory.modifyScanListener(netNumber, endpoints);
  public void modifyScanListener(int a0, Endpoints a1)
  {
    //TODO
  }

  // ModifyAction.java:2520: scanFactory.modifyScanListener(netNumber, endpoints, invitedNodes, invitedSubnets);
  public void modifyScanListener(int a0, Endpoints a1, String a2, String a3)
  {
    //TODO
  }

  // ModifyAction.java:2533: scanFactory.modifyScanListener(netNumber, invitedNodes,invitedSubnets);
  public void modifyScanListener(int a0, String a1, String a2)
  {
    //TODO
  }

  // ModifyAction.java:2511: scanFactory.modifyScanListenerwithNodes(netNumber, endpoints, invitedNodes);
  public void modifyScanListenerwithNodes(int a0, Endpoints a1, String a2)
  {
    //TODO
  }

  // ModifyAction.java:2526: scanFactory.modifyScanListenerwithNodes(netNumber, invitedNodes);
  public void modifyScanListenerwithNodes(int a0, String a1)
  {
    //TODO
  }

  // ModifyAction.java:2513: scanFactory.modifyScanListenerwithSubnets(netNumber, endpoints, invitedSubnets);
  public void modifyScanListenerwithSubnets(int a0, Endpoints a1, String a2)
  {
    //TODO
  }

  // ModifyAction.java:2528: scanFactory.modifyScanListenerwithSubnets(netNumber, invitedSubnets);
  public void modifyScanListenerwithSubnets(int a0, String a1)
  {
    //TODO
  }

  // RemoveAction.java:1654: scanFactory.removeScanVIPs(netnum, force);
  public void removeScanVIPs(int a0, boolean a1)
  {
    //TODO
  }

  // UpgradeAction.java:353: sf.upgradeScanVIP11201To11202FirstPhase();
  public void upgradeScanVIP11201To11202FirstPhase()
  {
    //TODO
  }
}
