/* Stand-in for the cluster manager's server pool settings, as the opsctl part calls it: the values set, by the attribute name the pool keeps them under. */
package oracle.cluster.server;

public class ServerPoolArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setCategory(String a0)
  {
    m_values.put("category", a0);
  }

  public void setImportance(int a0)
  {
    m_values.put("importance", a0);
  }

  public void setMaxSize(int a0)
  {
    m_values.put("max_size", a0);
  }

  public void setMinSize(int a0)
  {
    m_values.put("min_size", a0);
  }

  public void setServers(Server[] a0)
  {
    m_values.put("servers", a0);
  }
}
