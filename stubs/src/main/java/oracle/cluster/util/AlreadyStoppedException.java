/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyStoppedException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyStoppedException(String msg)
  {
    super(msg);
  }

  public AlreadyStoppedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
