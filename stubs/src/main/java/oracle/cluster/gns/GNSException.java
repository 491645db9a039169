/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSException extends oracle.cluster.common.SoftwareModuleException
{
  public GNSException(String msg)
  {
    super(msg);
  }

  public GNSException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }

  public GNSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
