/* Stand-in for the cluster manager's trace logger, as the opsctl part calls it: tracing goes through oracle.ops.mgmt.trace.Trace, so closing has nothing to release. */
package oracle.cluster.logger;

public class TraceLogger
{
  public void close()
  {
  }
}
