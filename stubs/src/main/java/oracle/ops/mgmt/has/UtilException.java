/*
 * Stand-in for the cluster manager's utility exception. Written for this project; not the
 * original class.
 */
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
  public UtilException(String msg)
  {
    super(msg);
  }
}
