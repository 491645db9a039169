/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public class IncompatibleOptionException extends oracle.cluster.common.SoftwareModuleException
{
  public IncompatibleOptionException(String msg)
  {
    super(msg);
  }

  public IncompatibleOptionException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
