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

  public void setCheckInterval(int checkInterval)
  {
    m_values.put("check_interval", checkInterval);
  }

  public void setNodes(List<String> nodes)
  {
    m_values.put("nodes", nodes);
  }

  public void setRemoveVM(List<String> removeVM)
  {
    m_values.put("remove_vm", removeVM);
  }

  public void setServerCategory(String serverCategory)
  {
    m_values.put("server_category", serverCategory);
  }

  public void setServerPool(String serverPool)
  {
    m_values.put("server_pool", serverPool);
  }

  public void setStopTimeout(int stopTimeout)
  {
    m_values.put("stop_timeout", stopTimeout);
  }

  public void setVM(List<String> vm)
  {
    m_values.put("vm", vm);
  }
}
