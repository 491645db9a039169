/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyPresentException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyPresentException(String msg)
  {
    super(msg);
  }

  public AlreadyPresentException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
