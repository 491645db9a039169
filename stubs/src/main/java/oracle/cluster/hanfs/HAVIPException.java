/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class HAVIPException extends oracle.cluster.common.SoftwareModuleException
{
  public HAVIPException(String msg)
  {
    super(msg);
  }

  public HAVIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
