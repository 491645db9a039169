/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.scan;

public class ScanVIPException extends oracle.cluster.common.SoftwareModuleException
{
  public ScanVIPException(String msg)
  {
    super(msg);
  }

  public ScanVIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
