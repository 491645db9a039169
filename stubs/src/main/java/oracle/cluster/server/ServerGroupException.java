/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.server;

public class ServerGroupException extends oracle.cluster.common.ManageableEntityException
{
  public ServerGroupException(String msg)
  {
    super(msg);
  }

  public ServerGroupException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
