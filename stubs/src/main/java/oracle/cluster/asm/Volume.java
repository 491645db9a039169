/* Stand-in for the cluster manager's ASM volume resource, as the opsctl part calls it: registry kind "volume", named diskgroup/volume, with its device. */
package oracle.cluster.asm;

public class Volume extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "volume";

  public Volume(String kind, String name)
  {
    super(kind, name);
  }

  public String getDiskGroup()
  {
    return getName().substring(0, getName().indexOf('/'));
  }

  public String getVolumeDevice()
  {
    return attr("device");
  }

  public String getVolumeName()
  {
    return getUserAssignedName();
  }
}
