/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSInternalErrorException extends RuntimeException
{
  public GNSInternalErrorException(String msg)
  {
    super(msg);
  }

  public GNSInternalErrorException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
