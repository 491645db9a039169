/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.nodeapps;

public class VirtualIPException extends RuntimeException
{
  public VirtualIPException(String msg)
  {
    super(msg);
  }

  public VirtualIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
