/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class UpgradeException extends oracle.cluster.common.ManageableEntityException
{
  public UpgradeException(String msg)
  {
    super(msg);
  }

  public UpgradeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
