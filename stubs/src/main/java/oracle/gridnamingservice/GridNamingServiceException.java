/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.gridnamingservice;

public class GridNamingServiceException extends RuntimeException
{
  public GridNamingServiceException(String msg)
  {
    super(msg);
  }

  public GridNamingServiceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
