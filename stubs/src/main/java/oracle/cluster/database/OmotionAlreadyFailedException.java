/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public class OmotionAlreadyFailedException extends oracle.cluster.common.SoftwareModuleException
{
  public OmotionAlreadyFailedException(String msg)
  {
    super(msg);
  }

  public OmotionAlreadyFailedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
