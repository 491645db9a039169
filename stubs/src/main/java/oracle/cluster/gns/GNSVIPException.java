/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSVIPException extends oracle.cluster.common.SoftwareModuleException
{
  public GNSVIPException(String msg)
  {
    super(msg);
  }

  public GNSVIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
