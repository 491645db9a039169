/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class DiskGroup extends oracle.cluster.common.SoftwareModule
{
  public DiskGroup(String kind, String name)
  {
    super(kind, name);
  }

  // ModifyAction.java:2388: pwFileDg.setASMPullUp();
  public void setASMPullUp()
  {
    //TODO
  }
}
