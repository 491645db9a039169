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

  public void setDescription(String description)
  {
    m_values.put("description", description);
  }

  public void setHomeNode(String homeNode)
  {
    m_values.put("home_node", homeNode);
  }

  public void setNetwork(Network network)
  {
    m_values.put("network", network.getNumber());
  }

  public void setSkipVIPReachabilityCheck(boolean skipVIPReachabilityCheck)
  {
    m_values.put("skip_vipreachability_check", skipVIPReachabilityCheck);
  }

  public void setVipAddress(oracle.ops.mgmt.nodeapps.VIPAddress vipAddress)
  {
    m_values.put("address", vipAddress.getAddressAsString());
  }
}
