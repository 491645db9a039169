/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class NotRunningException extends oracle.cluster.common.ManageableEntityException
{
  public NotRunningException(String msg)
  {
    super(msg);
  }

  public NotRunningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
