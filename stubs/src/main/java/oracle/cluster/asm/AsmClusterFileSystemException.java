/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.asm;

public class AsmClusterFileSystemException extends oracle.cluster.common.SoftwareModuleException
{
  public AsmClusterFileSystemException(String msg)
  {
    super(msg);
  }

  public AsmClusterFileSystemException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
