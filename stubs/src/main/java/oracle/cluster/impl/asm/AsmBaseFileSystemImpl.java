/* Stand-in for the cluster manager's file system implementation, as the opsctl part calls it: a file system of the registry (see oracle.cluster.asm.AsmBaseFileSystem). */
package oracle.cluster.impl.asm;

import oracle.cluster.asm.FileSystemOptionalArgs;

public class AsmBaseFileSystemImpl extends oracle.cluster.asm.AsmBaseFileSystem
{
  public AsmBaseFileSystemImpl(String kind, String name)
  {
    super(kind, name);
  }

  public boolean isClusterResource()
  {
    return !isLocalResource();
  }

  public void modifyClusterResource(FileSystemOptionalArgs args)
  {
    setAll(args.values());
  }

  public void modifyLocalResource(FileSystemOptionalArgs args)
  {
    setAll(args.values());
  }
}
