/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gns;

public class GNSDomainAlreadyExistsException extends oracle.cluster.common.SoftwareModuleException
{
  public GNSDomainAlreadyExistsException(String msg)
  {
    super(msg);
  }

  public GNSDomainAlreadyExistsException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
