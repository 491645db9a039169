/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.vm;

public class VMException extends oracle.cluster.common.SoftwareModuleException
{
  public VMException(String msg)
  {
    super(msg);
  }

  public VMException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
