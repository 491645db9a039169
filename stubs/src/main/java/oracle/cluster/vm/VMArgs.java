/* Stand-in for the cluster manager's VM resource settings, as the opsctl part calls it: the values set, by the attribute name the resource keeps them under. */
package oracle.cluster.vm;

import java.util.List;

public class VMArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public String getName()
  {
    return (String) m_values.get("name");
  }

  public VMArgs(String name)
  {
    m_values.put("name", name);
  }

  public void setCheckInterval(int a0)
  {
    m_values.put("check_interval", a0);
  }

  public void setNodes(List<String> a0)
  {
    m_values.put("nodes", a0);
  }

  public void setRemoveVM(List<String> a0)
  {
    m_values.put("remove_vm", a0);
  }

  public void setServerCategory(String a0)
  {
    m_values.put("server_category", a0);
  }

  public void setServerPool(String a0)
  {
    m_values.put("server_pool", a0);
  }

  public void setStopTimeout(int a0)
  {
    m_values.put("stop_timeout", a0);
  }

  public void setVM(List<String> a0)
  {
    m_values.put("vm", a0);
  }
}
