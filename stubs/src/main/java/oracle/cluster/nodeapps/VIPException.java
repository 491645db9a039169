/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.nodeapps;

public class VIPException extends RuntimeException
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
