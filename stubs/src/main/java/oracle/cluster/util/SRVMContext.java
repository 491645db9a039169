/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.util;

public class SRVMContext
{
  public static SRVMContext getInstance()
  {
    return new SRVMContext();
  }

  // OPSCTLDriver.java:83: ctx.init();
  public void init()
  {
    //TODO
  }

  // OPSCTLDriver.java:237: ctx.term();
  public void term()
  {
    //TODO
  }
}
