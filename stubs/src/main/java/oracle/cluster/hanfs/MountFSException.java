/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class MountFSException extends oracle.cluster.common.SoftwareModuleException
{
  public MountFSException(String msg)
  {
    super(msg);
  }

  public MountFSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
