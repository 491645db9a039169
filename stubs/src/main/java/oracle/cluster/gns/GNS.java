/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

import java.util.List;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class GNS extends oracle.cluster.common.SoftwareModule
{
  public GNS(String kind, String name)
  {
    super(kind, name);
  }

  // AddAction_7.java:480: gns.add(hostAddress, subnetMask, network);
  public void add(String a0, String a1, Network a2)
  {
    //TODO
  }

  // AddAction_7.java:490: gns.addDomain(domain, hostAddress, subnetMask);
  public void addDomain(String a0, String a1, String a2)
  {
    //TODO
  }

  // UpdateAction.java:504: gnsGetInstance().advertiseRecord(record);
  public static void advertiseRecord(AdvertiseRecord a0)
  {
    //TODO
  }

  // UpdateAction.java:322: gnsGetInstance().deleteName(name);
  public static void deleteName(String a0)
  {
    //TODO
  }

  // UpdateAction.java:521: gnsGetInstance().deleteRecord(record);
  public static void deleteRecord(AdvertiseRecord a0)
  {
    //TODO
  }

  // ExportAction.java:80: gns.exportCredentials(fileName);
  public void exportCredentials(String a0)
  {
    //TODO
  }

  // ExportAction.java:47: gns.exportInstance(fileName);
  public void exportInstance(String a0)
  {
    //TODO
  }

  public GNSClusterTypes getClusterType()
  {
    return attr("cluster_type") == null ? null : GNSClusterTypes.valueOf(attr("cluster_type"));
  }

  public String getSubdomain()
  {
    return attr("subdomain");
  }

  // AddAction_7.java:414: gns.importCredentials(clientDataFile);
  public void importCredentials(String a0)
  {
    //TODO
  }

  // ImportAction.java:56: gns.importInstance(fileName);
  public void importInstance(String a0)
  {
    //TODO
  }

  public boolean isGNSConfigured()
  {
    return boolAttr("gnsconfigured");
  }

  // ConfigAction_8.java:70: if (gns.isGNSConfigured(false))
  // AddAction_7.java:402: boolean ckConfClient = gns.isGNSConfigured(false);
  public boolean isGNSConfigured(boolean a0)
  {
    //TODO
    return false;
  }

  public boolean isGNSResourceExist()
  {
    return boolAttr("gnsresource_exist");
  }

  // ModifyAction.java:3668: gns.modify(domain, allowedDomains, deniedDomains);
  public void modify(String a0, String[] a1, String[] a2)
  {
    //TODO
  }

  // ModifyAction.java:3651: gns.modifyClientData(m_cmdline.getOptionVal(OptEnum.CLIENTDATA));
  public void modifyClientData(String a0)
  {
    //TODO
  }

  // ModifyAction.java:3613: gns.modifyVIP(vipAddress, isSkipVIP);
  public void modifyVIP(VIPAddress a0, boolean a1)
  {
    //TODO
  }

  // AddAction_8.java:176: gns.removeDomain( domain );
  // RemoveAction.java:2142: gns.removeDomain(domainName);
  public void removeDomain(String a0)
  {
    //TODO
  }

  // ModifyAction.java:3335: String addresses = gns.resolve(name);
  public String resolve(String a0)
  {
    //TODO
    return null;
  }

  public void setParameterList(List<GNSParameter> a0)
  {
    set("parameter_list", a0);
  }

  public void setTraceLevel(int a0)
  {
    set("trace_level", a0);
  }

  // StopAction.java:1708: gns.stopResourcesWarnIfExists(node, force);
  public void stopResourcesWarnIfExists(Node a0, boolean a1)
  {
    //TODO
  }

  // StopAction.java:1702: gns.stopResourcesWarnIfExists(null, force);
  public void stopResourcesWarnIfExists(String a0, boolean a1)
  {
    //TODO
  }

  // UpgradeAction.java:521: gns.upgrade112To121();
  public void upgrade112To121()
  {
    //TODO
  }

  // ModifyAction.java:3348: gns.validate(name);
  public void validate(String a0)
  {
    //TODO
  }
}
