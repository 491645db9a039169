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

  public void setApplicationID(String applicationID)
  {
    m_values.put("application_id", applicationID);
  }

  public void setAutostart(FSEnums.AutostartEnum autostart)
  {
    m_values.put("autostart", autostart);
  }

  public void setAuxVolumes(String[] auxVolumes)
  {
    m_values.put("aux_volumes", auxVolumes == null ? null : Arrays.asList(auxVolumes));
  }

  public void setDescription(String description)
  {
    m_values.put("description", description);
  }

  public void setDiskGroupName(String diskGroupName)
  {
    m_values.put("diskgroup", diskGroupName);
  }

  public void setFSOptions(String fsOptions)
  {
    m_values.put("fs_options", fsOptions);
  }

  public void setFSType(FSEnums.FSTypeEnum fsType)
  {
    m_values.put("fs_type", fsType);
  }

  public void setForceFlag(boolean forceFlag)
  {
    m_values.put("force", forceFlag);
  }

  public void setGHCreated(boolean ghCreated)
  {
    m_values.put("gh_created", ghCreated);
  }

  public void setMountPointPath(String mountPointPath)
  {
    m_values.put("mount_point", mountPointPath);
  }

  public void setNodeNames(String[] nodeNames)
  {
    m_values.put("nodes", nodeNames == null ? null : Arrays.asList(nodeNames));
  }

  public void setServerPools(String[] serverPools)
  {
    m_values.put("server_pools", serverPools == null ? null : Arrays.asList(serverPools));
  }

  public void setUsers(String[] users)
  {
    m_values.put("users", users == null ? null : Arrays.asList(users));
  }

  public void setVolumeDevicePath(String volumeDevicePath)
  {
    m_values.put("device", volumeDevicePath);
  }

  public void setVolumeName(String volumeName)
  {
    m_values.put("volume", volumeName);
  }
}
