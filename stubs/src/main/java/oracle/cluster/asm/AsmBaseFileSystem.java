/* Stand-in for the cluster manager's file system resource, as the opsctl part calls it: registry kind "filesystem", named by its volume device, with its mount point, type, nodes, users and options. */
package oracle.cluster.asm;

import java.util.List;

public class AsmBaseFileSystem extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "filesystem";

  public AsmBaseFileSystem(String kind, String name)
  {
    super(kind, name);
  }

  public String getApplicationID()
  {
    return attr("application_id");
  }

  public String[] getAuxVolumes()
  {
    return listAttr("aux_volumes").toArray(new String[0]);
  }

  public String getCanonicalVolumeDevice()
  {
    return getName();
  }

  public String getFSDescription()
  {
    return attr("description", "");
  }

  public String getFSOptions()
  {
    return attr("fs_options", "");
  }

  public String getMountPoint()
  {
    return attr("mount_point");
  }

  public String getNodeNames()
  {
    return attr("nodes");
  }

  public String getServerPools()
  {
    return attr("server_pools");
  }

  public String getVolumeDevice()
  {
    return getName();
  }

  /** Local to each node: mounted on every node rather than on chosen nodes or pools. */
  public boolean isLocalResource()
  {
    return attr("nodes") == null && attr("server_pools") == null;
  }

  @Override
  public String getUserAssignedName()
  {
    return getName();
  }
}
