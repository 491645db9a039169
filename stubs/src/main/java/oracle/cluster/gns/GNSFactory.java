/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

import oracle.cluster.nodeapps.Network;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GNSRecordList;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;

public class GNSFactory
{
  // AddAction_7.java:448: gnsFactory.create(gnsVIP, version);
  public void create(GNSVIP a0, Version a1)
  {
    //TODO
  }

  // AddAction_8.java:90: gnsVIP = gnsFactory.createVIP( vipAddress, network, version, isSkipVIP );
  public GNSVIP createVIP(VIPAddress a0, Network a1, Version a2, boolean a3)
  {
    //TODO
    return null;
  }

  // Action.java:1613: return gnsFactory.getGNS();
  // StopAction.java:1697: GNS gns = gnsFactory.getGNS();
  public GNS getGNS()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:207: GNSVIP gnsVip = gnsFactory.getGNSVIP();
  // UpgradeAction.java:839: GNSVIP gnsVIP = gnsFact.getGNSVIP();
  public GNSVIP getGNSVIP()
  {
    //TODO
    return null;
  }

  public static GNSFactory getInstance()
  {
    return new GNSFactory();
  }

  // ConfigAction_8.java:532: String networkName = gnsFactory.getVIP().network().getName();
  // StatusAction.java:3877: GNSVIP gnsVIP = gnsFactory.getVIP();
  public GNSVIP getVIP()
  {
    //TODO
    return null;
  }

  // Action.java:2369: if (gnsFactory.isGNSClient())
  public boolean isGNSClient()
  {
    //TODO
    return false;
  }

  // Action.java:2363: if (!gnsFactory.isGNSConfigured(false))
  public boolean isGNSConfigured(boolean a0)
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:551: gnsFactory.query(m_msgBndl, queryTypes);
  public GNSInfo query(MessageBundle a0, GNSQueryTypes[] a1)
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:667: gnsRecordList = gnsFactory.queryRecords();
  public GNSRecordList queryRecords()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:673: gnsRecordList = gnsFactory.queryRecords(name);
  public GNSRecordList queryRecords(String a0)
  {
    //TODO
    return null;
  }

  // AddAction_8.java:175: gnsFact.validateSubdomainName( domain );
  // AddAction_7.java:383: gnsFactory.validateSubdomainName(domain);
  public void validateSubdomainName(String a0)
  {
    //TODO
  }
}
