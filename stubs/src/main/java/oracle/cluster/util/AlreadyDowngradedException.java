/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyDowngradedException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyDowngradedException(String msg)
  {
    super(msg);
  }

  public AlreadyDowngradedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
