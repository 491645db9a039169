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

  public void setClientData(String clientData)
  {
    m_values.put("client_data", clientData);
  }

  public void setDiskGroup(DiskGroup diskGroup)
  {
    m_values.put("disk_group", diskGroup.getName());
  }

  public void setPort(int port)
  {
    m_values.put("port", port);
  }

  public void setStoragePath(String storagePath)
  {
    m_values.put("storage_path", storagePath);
  }
}
