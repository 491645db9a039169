/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.nodeapps;

public class IPAddressException extends RuntimeException
{
  public IPAddressException(String msg)
  {
    super(msg);
  }

  public IPAddressException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
