/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.has;

public class VIPException extends oracle.cluster.common.ManageableEntityException
{
  public VIPException(String msg)
  {
    super(msg);
  }

  public VIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
