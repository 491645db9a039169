/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class MountFSArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public void setExportPath(String exportPath)
  {
    m_values.put("export_path", exportPath);
  }

  public void setExportServer(String exportServer)
  {
    m_values.put("export_server", exportServer);
  }

  public void setMountFSName(String mountFSName)
  {
    m_values.put("mount_fsname", mountFSName);
  }

  public void setMountOptions(String mountOptions)
  {
    m_values.put("mount_options", mountOptions);
  }

  public void setMountPointPath(String mountPointPath)
  {
    m_values.put("mount_point_path", mountPointPath);
  }

  public void setUser(String user)
  {
    m_values.put("user", user);
  }
}
