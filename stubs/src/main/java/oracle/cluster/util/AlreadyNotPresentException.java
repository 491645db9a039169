/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyNotPresentException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyNotPresentException(String msg)
  {
    super(msg);
  }

  public AlreadyNotPresentException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
