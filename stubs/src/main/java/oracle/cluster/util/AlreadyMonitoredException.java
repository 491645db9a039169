/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyMonitoredException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyMonitoredException(String msg)
  {
    super(msg);
  }

  public AlreadyMonitoredException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
