/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.home;

public class HomeException extends oracle.cluster.common.SoftwareModuleException
{
  public HomeException(String msg)
  {
    super(msg);
  }

  public HomeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
