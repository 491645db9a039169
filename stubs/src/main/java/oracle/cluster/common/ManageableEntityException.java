/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.common;

public class ManageableEntityException extends RuntimeException
{
  public ManageableEntityException(String msg)
  {
    super(msg);
  }

  public ManageableEntityException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
