/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

public class VMWarningException extends oracle.cluster.common.SoftwareModuleException
{
  public VMWarningException(String msg)
  {
    super(msg);
  }

  public VMWarningException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
