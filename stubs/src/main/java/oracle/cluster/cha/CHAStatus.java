/* Stand-in for the cluster manager's health advisor status on one node, as the opsctl part calls it. */
package oracle.cluster.cha;

import java.util.Map;

public class CHAStatus
{
  private final Map<String, String> m_host;
  private final Map<String, String> m_instances;

  CHAStatus(Map<String, String> host, Map<String, String> instances)
  {
    m_host = host;
    m_instances = instances;
  }

  public Map<String, String> getMonitoringHostModelName()
  {
    return m_host;
  }

  public Map<String, String> getMonitoringInstanceModelName()
  {
    return m_instances;
  }
}
