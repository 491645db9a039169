/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

public class GridHomeClientException extends oracle.cluster.common.SoftwareModuleException
{
  public GridHomeClientException(String msg)
  {
    super(msg);
  }

  public GridHomeClientException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
