/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

import java.util.List;
import oracle.cluster.network.DHCPServerType;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class HANFSFactory
{
  // AddAction_6.java:285: nfsfact.createExportFS(id,expname, exppath, clients,expoptions,version);
  public void createExportFS(String a0, String a1, String a2, String a3, String a4, Version a5)
  {
    //TODO
  }

  // AddAction_8.java:324: hfact.createMountFS( mtOpts );
  public void createMountFS(MountFSArgs a0)
  {
    //TODO
  }

  // StopAction.java:1452: ExportFS expfs = nfsfact.getExportFS(expname);
  // DisableAction.java:1451: ExportFS expfs=nfsfact.getExportFS(expname);
  public ExportFS getExportFS(String a0)
  {
    //TODO
    return null;
  }

  // StatusAction.java:4024: explist = nfsfact.getExportFSs();
  // ConfigAction_7.java:245: explist = nfsfact.getExportFSs();
  public List<ExportFS> getExportFSs()
  {
    //TODO
    return null;
  }

  // StatusAction.java:4022: explist = nfsfact.getExportFSs(id);
  // ConfigAction_7.java:243: explist = nfsfact.getExportFSs(id);
  public List<ExportFS> getExportFSs(String a0)
  {
    //TODO
    return null;
  }

  // StopAction.java:1458: nfsfact.getHAVIP(havipId);
  // StopAction.java:1487: HAVIP havip = nfsfact.getHAVIP(id);
  public HAVIP getHAVIP(String a0)
  {
    //TODO
    return null;
  }

  // AddAction_6.java:394: checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
  // ModifyAction.java:2911: checkVIP = nfsfact.getHAVIPbyAddress(ipAddress);
  public HAVIP getHAVIPbyAddress(String a0)
  {
    //TODO
    return null;
  }

  // StatusAction.java:3926: havipList = nfsfact.getHAVIPs();
  // ConfigAction_7.java:177: viplist = nfsfact.getHAVIPs();
  public List<HAVIP> getHAVIPs()
  {
    //TODO
    return null;
  }

  public static HANFSFactory getInstance()
  {
    return new HANFSFactory();
  }

  // ConfigAction_9.java:58: mtList = hfact.getMountFSList();
  public List<MountFS> getMountFSList()
  {
    //TODO
    return null;
  }

  // StopAction.java:1770: MountFS mt = hfact.getMountFSbyName(name);
  // DisableAction.java:1785: MountFS mt = fact.getMountFSbyName(name);
  public MountFS getMountFSbyName(String a0)
  {
    //TODO
    return null;
  }

  // StartAction.java:1965: nfsfact.startExportFSforHAVIP(havipId);
  public void startExportFSforHAVIP(String a0)
  {
    //TODO
  }

  // StopAction.java:1460: nfsfact.stopExportFSforHAVIP(havipId, force);
  public void stopExportFSforHAVIP(String a0, boolean a1)
  {
    //TODO
  }

  // UpgradeAction.java:704: haf.upgradeExportFS12101To12102LastPhase();
  public void upgradeExportFS12101To12102LastPhase()
  {
    //TODO
  }

  // AddAction_6.java:415: havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP);
  public HAVIP createHAVIP(VIPAddress a0, String a1, int a2, String a3, DHCPServerType a4, Version a5, String a6, boolean a7)
  {
    //TODO
    return null;
  }

  // AddAction_6.java:419: havip = nfsfact.createHAVIP(vipAddr,id,netNumber,null,DHCPServerType.NONE,version,description,isSkipVIP,homeNode);
  public HAVIP createHAVIP(VIPAddress a0, String a1, int a2, String a3, DHCPServerType a4, Version a5, String a6, boolean a7, String a8)
  {
    //TODO
    return null;
  }
}
