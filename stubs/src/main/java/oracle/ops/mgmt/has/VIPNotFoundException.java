/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.has;

public class VIPNotFoundException extends oracle.cluster.common.ManageableEntityException
{
  public VIPNotFoundException(String msg)
  {
    super(msg);
  }

  public VIPNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
