/* Stand-in for the cluster manager's ACFS implementation, as the opsctl part calls it: a file system of the registry (see oracle.cluster.asm.AsmBaseFileSystem). */
package oracle.cluster.impl.asm;

public class AsmClusterFileSystemImpl extends oracle.cluster.asm.AsmClusterFileSystem
{
  public AsmClusterFileSystemImpl(String kind, String name)
  {
    super(kind, name);
  }
}
