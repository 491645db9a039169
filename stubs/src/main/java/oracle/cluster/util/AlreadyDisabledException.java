/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyDisabledException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyDisabledException(String msg)
  {
    super(msg);
  }

  public AlreadyDisabledException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
