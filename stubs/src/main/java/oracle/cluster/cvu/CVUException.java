/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cvu;

public class CVUException extends oracle.cluster.common.SoftwareModuleException
{
  public CVUException(String msg)
  {
    super(msg);
  }

  public CVUException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
