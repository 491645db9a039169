/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public class InstanceException extends oracle.cluster.common.SoftwareModuleException
{
  public InstanceException(String msg)
  {
    super(msg);
  }

  public InstanceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
