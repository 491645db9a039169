/* Stand-in for the cluster manager's server pool settings, as the opsctl part calls it: the values set, by the attribute name the pool keeps them under. */
package oracle.cluster.server;

public class ServerPoolArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setCategory(String category)
  {
    m_values.put("category", category);
  }

  public void setImportance(int importance)
  {
    m_values.put("importance", importance);
  }

  public void setMaxSize(int maxSize)
  {
    m_values.put("max_size", maxSize);
  }

  public void setMinSize(int minSize)
  {
    m_values.put("min_size", minSize);
  }

  public void setServers(Server[] servers)
  {
    m_values.put("servers", servers);
  }
}
