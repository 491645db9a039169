/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.gridhome;

public class GridHomeServerException extends oracle.cluster.common.SoftwareModuleException
{
  public GridHomeServerException(String msg)
  {
    super(msg);
  }

  public GridHomeServerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
