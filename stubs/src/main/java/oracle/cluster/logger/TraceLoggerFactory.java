/* Stand-in for the cluster manager's trace logger factory, as the opsctl part calls it. */
package oracle.cluster.logger;

public class TraceLoggerFactory
{
  public static TraceLogger getTraceLogger()
  {
    return new TraceLogger();
  }
}
