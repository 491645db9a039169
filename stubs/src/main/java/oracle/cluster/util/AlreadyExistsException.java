/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyExistsException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyExistsException(String msg)
  {
    super(msg);
  }

  public AlreadyExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
