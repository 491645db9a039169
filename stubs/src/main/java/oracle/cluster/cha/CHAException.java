/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.cha;

public class CHAException extends RuntimeException
{
  public CHAException(String msg)
  {
    super(msg);
  }

  public CHAException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  // StatusAction.java:4208: ccs = che.getCompositeCHAStatus();
  public CompositeCHAStatus getCompositeCHAStatus()
  {
    //TODO
    return null;
  }
}
