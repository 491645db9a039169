/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class SRVMContextException extends RuntimeException
{
  public SRVMContextException(String msg)
  {
    super(msg);
  }

  public SRVMContextException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
