/* Stand-in for the cluster manager's ASM disk group resource, as the opsctl part calls it: registry kind "diskgroup", running on every node where ASM runs. */
package oracle.cluster.asm;

public class DiskGroup extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "diskgroup";

  public DiskGroup(String kind, String name)
  {
    super(kind, name);
  }

  /** Makes ASM start before the disk group (it holds the password file). */
  public void setASMPullUp()
  {
    set("asm_pullup", true);
  }
}
