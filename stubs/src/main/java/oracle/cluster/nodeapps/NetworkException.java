/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.nodeapps;

public class NetworkException extends oracle.cluster.common.SoftwareModuleException
{
  public NetworkException(String msg)
  {
    super(msg);
  }

  public NetworkException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
