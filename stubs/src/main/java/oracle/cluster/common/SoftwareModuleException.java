/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.common;

public class SoftwareModuleException extends ManageableEntityException
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }

  public SoftwareModuleException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
