/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.logger;

public class TraceLoggerFactory
{
  // OPSCTLDriver.java:89: TraceLogger tf = TraceLoggerFactory.getTraceLogger();
  // OPSCTLDriver.java:115: TraceLogger tf = TraceLoggerFactory.getTraceLogger();
  public static TraceLogger getTraceLogger()
  {
    //TODO
    return null;
  }
}
