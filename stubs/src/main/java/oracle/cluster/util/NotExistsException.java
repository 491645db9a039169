/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class NotExistsException extends oracle.cluster.common.ManageableEntityException
{
  public NotExistsException(String msg)
  {
    super(msg);
  }

  public NotExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
