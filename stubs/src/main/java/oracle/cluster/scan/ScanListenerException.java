/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.scan;

public class ScanListenerException extends oracle.cluster.common.SoftwareModuleException
{
  public ScanListenerException(String msg)
  {
    super(msg);
  }

  public ScanListenerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
