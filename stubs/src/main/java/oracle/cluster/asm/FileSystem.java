/* Stand-in for the cluster manager's non-ACFS file system, as the opsctl part calls it: a file system of the registry (see AsmBaseFileSystem) of another type. */
package oracle.cluster.asm;

public class FileSystem extends oracle.cluster.impl.asm.AsmBaseFileSystemImpl
{
  public FileSystem(String kind, String name)
  {
    super(kind, name);
  }

  public String getFSType()
  {
    return attr("fs_type", "").toUpperCase();
  }
}
