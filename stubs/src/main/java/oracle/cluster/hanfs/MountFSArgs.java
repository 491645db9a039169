/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class MountFSArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setExportPath(String a0)
  {
    m_values.put("export_path", a0);
  }

  public void setExportServer(String a0)
  {
    m_values.put("export_server", a0);
  }

  public void setMountFSName(String a0)
  {
    m_values.put("mount_fsname", a0);
  }

  public void setMountOptions(String a0)
  {
    m_values.put("mount_options", a0);
  }

  public void setMountPointPath(String a0)
  {
    m_values.put("mount_point_path", a0);
  }

  public void setUser(String a0)
  {
    m_values.put("user", a0);
  }
}
