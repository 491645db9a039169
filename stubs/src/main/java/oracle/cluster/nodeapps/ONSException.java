/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.nodeapps;

public class ONSException extends oracle.cluster.common.SoftwareModuleException
{
  public ONSException(String msg)
  {
    super(msg);
  }

  public ONSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
