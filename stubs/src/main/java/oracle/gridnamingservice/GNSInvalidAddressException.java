/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GNSInvalidAddressException extends RuntimeException
{
  public GNSInvalidAddressException(String msg)
  {
    super(msg);
  }

  public GNSInvalidAddressException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
