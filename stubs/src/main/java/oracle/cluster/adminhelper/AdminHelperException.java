/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.adminhelper;

public class AdminHelperException extends oracle.cluster.common.SoftwareModuleException
{
  public AdminHelperException(String msg)
  {
    super(msg);
  }

  public AdminHelperException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
