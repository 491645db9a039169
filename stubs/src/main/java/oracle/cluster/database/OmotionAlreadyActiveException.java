/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public class OmotionAlreadyActiveException extends oracle.cluster.common.SoftwareModuleException
{
  public OmotionAlreadyActiveException(String msg)
  {
    super(msg);
  }

  public OmotionAlreadyActiveException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
