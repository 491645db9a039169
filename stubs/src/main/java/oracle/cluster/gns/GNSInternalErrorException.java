/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSInternalErrorException extends oracle.cluster.common.SoftwareModuleException
{
  public GNSInternalErrorException(String msg)
  {
    super(msg);
  }

  public GNSInternalErrorException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }

  public GNSInternalErrorException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
