/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.nodeapps;

public class ListenerException extends oracle.cluster.common.SoftwareModuleException
{
  public ListenerException(String msg)
  {
    super(msg);
  }

  public ListenerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
