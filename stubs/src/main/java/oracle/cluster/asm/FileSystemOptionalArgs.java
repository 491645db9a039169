/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class FileSystemOptionalArgs
{
  protected final java.util.Map<String, Object> m_values = new java.util.LinkedHashMap<String, Object>();

  public java.util.Map<String, Object> values()
  {
    return m_values;
  }

  public String getVolumeDevicePath()
  {
    return m_values.get("volume_device_path") == null ? null : String.valueOf(m_values.get("volume_device_path"));
  }

  public void setApplicationID(String a0)
  {
    m_values.put("application_id", a0);
  }

  public void setAutostart(AutostartEnum a0)
  {
    m_values.put("autostart", a0);
  }

  public void setAuxVolumes(String[] a0)
  {
    m_values.put("aux_volumes", a0);
  }

  public void setDescription(String a0)
  {
    m_values.put("description", a0);
  }

  public void setDiskGroupName(String a0)
  {
    m_values.put("disk_group_name", a0);
  }

  public void setFSOptions(String a0)
  {
    m_values.put("fsoptions", a0);
  }

  public void setFSType(FSTypeEnum a0)
  {
    m_values.put("fstype", a0);
  }

  public void setForceFlag(boolean a0)
  {
    m_values.put("force_flag", a0);
  }

  public void setGHCreated(boolean a0)
  {
    m_values.put("ghcreated", a0);
  }

  public void setMountPointPath(String a0)
  {
    m_values.put("mount_point_path", a0);
  }

  public void setNodeNames(String[] a0)
  {
    m_values.put("node_names", a0);
  }

  public void setServerPools(String[] a0)
  {
    m_values.put("server_pools", a0);
  }

  public void setUsers(String[] a0)
  {
    m_values.put("users", a0);
  }

  public void setVolumeDevicePath(String a0)
  {
    m_values.put("volume_device_path", a0);
  }

  public void setVolumeName(String a0)
  {
    m_values.put("volume_name", a0);
  }
}
