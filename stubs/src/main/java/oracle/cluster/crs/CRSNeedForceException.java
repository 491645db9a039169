/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.crs;

public class CRSNeedForceException extends RuntimeException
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
