/* Stand-in for the cluster manager's ASM cluster file system (ACFS), as the opsctl part calls it: a file system of the registry (see AsmBaseFileSystem). */
package oracle.cluster.asm;

public class AsmClusterFileSystem extends oracle.cluster.impl.asm.AsmBaseFileSystemImpl
{
  public AsmClusterFileSystem(String kind, String name)
  {
    super(kind, name);
  }
}
