/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.server;

public class ServerException extends oracle.cluster.common.ManageableEntityException
{
  public ServerException(String msg)
  {
    super(msg);
  }

  public ServerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
