/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.has;

public class VIPNotFoundException extends RuntimeException
{
  public VIPNotFoundException(String msg)
  {
    super(msg);
  }

  public VIPNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
