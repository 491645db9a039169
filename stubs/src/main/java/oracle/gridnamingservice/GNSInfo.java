/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSInfo
{
  // ConfigAction_8.java:559: integerValue = gnsInfo.getBridgePort();
  public Integer getBridgePort()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:617: if (gnsInfo.getClusterGUID() != null)
  // ConfigAction_8.java:621: { gnsInfo.getClusterGUID() }));
  public boolean getClusterGUID()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:624: if (gnsInfo.getClusterName() != null)
  // ConfigAction_8.java:628: { gnsInfo.getClusterName() }));
  public boolean getClusterName()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:631: if (gnsInfo.getClusterType() != null)
  // ConfigAction_8.java:635: { gnsInfo.getClusterType() }));
  public boolean getClusterType()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:647: if (gnsInfo.getListeningAddresses() != null)
  // ConfigAction_8.java:651: { gnsInfo.getListeningAddresses() }));
  public boolean getListeningAddresses()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:638: integerValue = gnsInfo.getLogLevel();
  public Integer getLogLevel()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:568: integerValue = gnsInfo.getMulticastPort();
  public Integer getMulticastPort()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:577: if (gnsInfo.getStatus() != null)
  // ConfigAction_8.java:581: { gnsInfo.getStatus() }));
  public boolean getStatus()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:584: Object subDomain = gnsInfo.getSubdomain();
  public Object getSubdomain()
  {
    //TODO
    return null;
  }

  // ConfigAction_8.java:610: if (gnsInfo.getVersion() != null)
  // ConfigAction_8.java:614: { gnsInfo.getVersion() }));
  public boolean getVersion()
  {
    //TODO
    return false;
  }

  // ConfigAction_8.java:591: if ((subDomain == null) && gnsInfo.isDomainWanted())
  public boolean isDomainWanted()
  {
    //TODO
    return false;
  }
}
