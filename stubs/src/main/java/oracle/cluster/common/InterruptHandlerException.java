/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.common;

public class InterruptHandlerException extends RuntimeException
{
  public InterruptHandlerException(String msg)
  {
    super(msg);
  }

  public InterruptHandlerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
