/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public class ServiceException extends oracle.cluster.common.SoftwareModuleException
{
  public ServiceException(String msg)
  {
    super(msg);
  }

  public ServiceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
