/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.install;

public class InstallException extends RuntimeException
{
  public InstallException(String msg)
  {
    super(msg);
  }

  public InstallException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
