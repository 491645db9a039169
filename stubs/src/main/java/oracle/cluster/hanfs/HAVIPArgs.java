/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

import oracle.cluster.nodeapps.Network;

public class HAVIPArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public String getDescription()
  {
    return (String) m_values.get("description");
  }

  public void setDescription(String a0)
  {
    m_values.put("description", a0);
  }

  public void setHomeNode(String a0)
  {
    m_values.put("home_node", a0);
  }

  public void setNetwork(Network a0)
  {
    m_values.put("network", a0.getNumber());
  }

  public void setSkipVIPReachabilityCheck(boolean a0)
  {
    m_values.put("skip_vipreachability_check", a0);
  }

  public void setVipAddress(oracle.ops.mgmt.nodeapps.VIPAddress a0)
  {
    m_values.put("address", a0.getAddressAsString());
  }
}
