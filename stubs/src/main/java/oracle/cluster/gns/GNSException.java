/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSException extends RuntimeException
{
  public GNSException(String msg)
  {
    super(msg);
  }

  public GNSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
