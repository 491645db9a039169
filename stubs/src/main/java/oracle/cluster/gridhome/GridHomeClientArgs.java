/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

import oracle.cluster.asm.DiskGroup;

public class GridHomeClientArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setClientData(String a0)
  {
    m_values.put("client_data", a0);
  }

  public void setDiskGroup(DiskGroup a0)
  {
    m_values.put("disk_group", a0.getName());
  }

  public void setPort(int a0)
  {
    m_values.put("port", a0);
  }

  public void setStoragePath(String a0)
  {
    m_values.put("storage_path", a0);
  }
}
