/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

import oracle.cluster.server.Node;

public class OmotionArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setOmotionListener(OmotionListener a0)
  {
    m_values.put("omotion_listener", a0);
  }

  public void setOnlineRelocationTimeout(int a0)
  {
    m_values.put("online_relocation_timeout", a0);
  }

  public void setRemoveTargetNode(boolean a0)
  {
    m_values.put("remove_target_node", a0);
  }

  public void setStopOption(String a0)
  {
    m_values.put("stop_option", a0);
  }

  public void setTargetNode(Node a0)
  {
    m_values.put("target_node", a0);
  }
}
