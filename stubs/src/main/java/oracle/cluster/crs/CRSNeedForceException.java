/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.crs;

public class CRSNeedForceException extends oracle.cluster.common.ManageableEntityException
{
  public CRSNeedForceException(String msg)
  {
    super(msg);
  }

  public CRSNeedForceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
