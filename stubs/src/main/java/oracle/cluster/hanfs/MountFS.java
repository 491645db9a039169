/* Stand-in for the cluster manager's NFS mount resource, as the opsctl part calls it: registry kind "mountfs" with the export server and path, mount point, options and users, mounted on every node. */
package oracle.cluster.hanfs;

import java.util.List;

public class MountFS extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "mountfs";

  public MountFS(String kind, String name)
  {
    super(kind, name);
  }

  public String getExportPath()
  {
    return attr("export_path");
  }

  public String getExportServer()
  {
    return attr("export_server");
  }

  public String getMountFSName()
  {
    return getName();
  }

  public String getMountOptions()
  {
    return attr("mount_options", "");
  }

  public String getMountPointPath()
  {
    return attr("mount_point_path");
  }

  public String getType()
  {
    return "NFS";
  }

  public List<String> getUsers()
  {
    return listAttr("user");
  }

  public void modifyMountFS(MountFSArgs args)
  {
    setAll(args.values());
  }
}
