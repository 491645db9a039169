/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class ExportFSArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setExportClients(String exportClients)
  {
    m_values.put("export_clients", exportClients);
  }

  public void setExportOptions(String exportOptions)
  {
    m_values.put("export_options", exportOptions);
  }

  public void setExportPath(String exportPath)
  {
    m_values.put("export_path", exportPath);
  }
}
