/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.hanfs;

public class ExportFSException extends oracle.cluster.common.SoftwareModuleException
{
  public ExportFSException(String msg)
  {
    super(msg);
  }

  public ExportFSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
