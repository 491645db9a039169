/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.ops.mgmt.nativesystem;

public class NativeException extends RuntimeException
{
  public NativeException(String msg)
  {
    super(msg);
  }

  public NativeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
