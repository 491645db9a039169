/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cha;

public class CHAException extends oracle.cluster.common.SoftwareModuleException
{
  public CHAException(String msg)
  {
    super(msg);
  }

  public CHAException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /** The status gathered before the failure; none here. */
  public CompositeCHAStatus getCompositeCHAStatus()
  {
    return null;
  }
}
