/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyRunningException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyRunningException(String msg)
  {
    super(msg);
  }

  public AlreadyRunningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
