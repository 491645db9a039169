/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyEnabledException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyEnabledException(String msg)
  {
    super(msg);
  }

  public AlreadyEnabledException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
