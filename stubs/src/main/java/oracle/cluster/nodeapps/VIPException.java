/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.nodeapps;

public class VIPException extends oracle.cluster.common.SoftwareModuleException
{
  public VIPException(String msg)
  {
    super(msg);
  }

  public VIPException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }

  public VIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
