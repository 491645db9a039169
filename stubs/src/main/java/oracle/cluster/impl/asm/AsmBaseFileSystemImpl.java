/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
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
    return boolAttr("cluster_resource");
  }

  // ModifyAction.java:3188: baseFS.modifyClusterResource(fsOptionalArgs);
  // ModifyAction.java:3192: baseFS.modifyClusterResource(fsOptionalArgs);
  public void modifyClusterResource(FileSystemOptionalArgs a0)
  {
    //TODO
  }
}
