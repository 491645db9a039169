/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

import oracle.cluster.server.Node;

/**
 * Records each setting in an insertion-ordered map under an attribute key, read back through
 * values().
 */
public class OmotionArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setOmotionListener(OmotionListener omotionListener)
  {
    m_values.put("omotion_listener", omotionListener);
  }

  public void setOnlineRelocationTimeout(int onlineRelocationTimeout)
  {
    m_values.put("online_relocation_timeout", onlineRelocationTimeout);
  }

  public void setRemoveTargetNode(boolean removeTargetNode)
  {
    m_values.put("remove_target_node", removeTargetNode);
  }

  public void setStopOption(String stopOption)
  {
    m_values.put("stop_option", stopOption);
  }

  public void setTargetNode(Node targetNode)
  {
    m_values.put("target_node", targetNode);
  }
}
