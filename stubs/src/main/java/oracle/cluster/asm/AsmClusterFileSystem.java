/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class AsmClusterFileSystem extends AsmBaseFileSystem
{
  public AsmClusterFileSystem(String kind, String name)
  {
    super(kind, name);
  }

  public String getMountPoint()
  {
    return attr("mount_point");
  }
}
