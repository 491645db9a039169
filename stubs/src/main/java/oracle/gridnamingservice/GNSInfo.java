/* Stand-in for the grid naming service's query answer, as the opsctl part calls it: the values of the queried items. */
package oracle.gridnamingservice;

public class GNSInfo
{
  private final java.util.Map<String, Object> m_values;

  public GNSInfo(java.util.Map<String, Object> values)
  {
    m_values = values;
  }

  private Object v(String k)
  {
    return m_values.get(k);
  }

  public Integer getBridgePort()
  {
    return (Integer) v("BRIDGE_PORT");
  }

  public String getClusterGUID()
  {
    return (String) v("CLUSTER_GUID");
  }

  public String getClusterName()
  {
    return (String) v("CLUSTER_NAME");
  }

  public String getClusterType()
  {
    return (String) v("CLUSTER_TYPE");
  }

  public String getListeningAddresses()
  {
    return (String) v("LISTENING_ADDRESSES");
  }

  public Integer getLogLevel()
  {
    return (Integer) v("LOG_LEVEL");
  }

  public Integer getMulticastPort()
  {
    return (Integer) v("MULTICAST_PORT");
  }

  public String getStatus()
  {
    return (String) v("STATUS");
  }

  public String getSubdomain()
  {
    return (String) v("SUBDOMAIN");
  }

  public String getVersion()
  {
    return (String) v("VERSION");
  }

  public boolean isDomainWanted()
  {
    return m_values.containsKey("SUBDOMAIN");
  }
}
