/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class NotConfiguredException extends oracle.cluster.common.ManageableEntityException
{
  public NotConfiguredException(String msg)
  {
    super(msg);
  }

  public NotConfiguredException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
