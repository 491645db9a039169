/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends RuntimeException
{
  public ClusterUtilException(String msg)
  {
    super(msg);
  }

  public ClusterUtilException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
