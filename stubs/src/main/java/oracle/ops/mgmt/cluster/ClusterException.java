/*
 * Stand-in for the cluster manager's cluster exception. Written for this project; not the
 * original class.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
  public ClusterException(String msg)
  {
    super(msg);
  }
}
