/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class ExportFSArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setExportClients(String a0)
  {
    m_values.put("export_clients", a0);
  }

  public void setExportOptions(String a0)
  {
    m_values.put("export_options", a0);
  }

  public void setExportPath(String a0)
  {
    m_values.put("export_path", a0);
  }
}
