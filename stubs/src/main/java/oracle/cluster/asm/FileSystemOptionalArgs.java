/* Stand-in for the cluster manager's file system settings, as the opsctl part calls it: the values set, by the attribute name the file system keeps them under. */
package oracle.cluster.asm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class FileSystemOptionalArgs
{
  protected final Map<String, Object> m_values = new LinkedHashMap<String, Object>();

  public Map<String, Object> values()
  {
    return m_values;
  }

  public String getVolumeDevicePath()
  {
    return (String) m_values.get("device");
  }

  public void setApplicationID(String a0)
  {
    m_values.put("application_id", a0);
  }

  public void setAutostart(FSEnums.AutostartEnum a0)
  {
    m_values.put("autostart", a0);
  }

  public void setAuxVolumes(String[] a0)
  {
    m_values.put("aux_volumes", a0 == null ? null : Arrays.asList(a0));
  }

  public void setDescription(String a0)
  {
    m_values.put("description", a0);
  }

  public void setDiskGroupName(String a0)
  {
    m_values.put("diskgroup", a0);
  }

  public void setFSOptions(String a0)
  {
    m_values.put("fs_options", a0);
  }

  public void setFSType(FSEnums.FSTypeEnum a0)
  {
    m_values.put("fs_type", a0);
  }

  public void setForceFlag(boolean a0)
  {
    m_values.put("force", a0);
  }

  public void setGHCreated(boolean a0)
  {
    m_values.put("gh_created", a0);
  }

  public void setMountPointPath(String a0)
  {
    m_values.put("mount_point", a0);
  }

  public void setNodeNames(String[] a0)
  {
    m_values.put("nodes", a0 == null ? null : Arrays.asList(a0));
  }

  public void setServerPools(String[] a0)
  {
    m_values.put("server_pools", a0 == null ? null : Arrays.asList(a0));
  }

  public void setUsers(String[] a0)
  {
    m_values.put("users", a0 == null ? null : Arrays.asList(a0));
  }

  public void setVolumeDevicePath(String a0)
  {
    m_values.put("device", a0);
  }

  public void setVolumeName(String a0)
  {
    m_values.put("volume", a0);
  }
}
