/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.logger;

public class TraceLogger
{
  // OPSCTLDriver.java:90: tf.close();
  // OPSCTLDriver.java:116: tf.close();
  public void close()
  {
    //TODO
  }
}
