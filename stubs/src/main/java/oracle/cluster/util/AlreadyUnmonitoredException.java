/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class AlreadyUnmonitoredException extends oracle.cluster.common.ManageableEntityException
{
  public AlreadyUnmonitoredException(String msg)
  {
    super(msg);
  }

  public AlreadyUnmonitoredException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
