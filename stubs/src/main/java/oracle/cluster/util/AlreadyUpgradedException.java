/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyUpgradedException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyUpgradedException(String msg)
  {
    super(msg);
  }

  public AlreadyUpgradedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
