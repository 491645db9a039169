/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.crs;

public class RelocateException extends oracle.cluster.common.ManageableEntityException
{
  public RelocateException(String msg)
  {
    super(msg);
  }

  public RelocateException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
