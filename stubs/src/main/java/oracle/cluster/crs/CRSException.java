/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.crs;

public class CRSException extends oracle.cluster.common.ManageableEntityException
{
  public CRSException(String msg)
  {
    super(msg);
  }

  public CRSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
