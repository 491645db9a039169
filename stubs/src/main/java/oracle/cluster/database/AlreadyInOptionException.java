/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public class AlreadyInOptionException extends oracle.cluster.common.SoftwareModuleException
{
  public AlreadyInOptionException(String msg)
  {
    super(msg);
  }

  public AlreadyInOptionException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
