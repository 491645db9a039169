/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.scan;

public class ScanListener extends oracle.cluster.common.SoftwareModule
{
  public ScanListener(String kind, String name)
  {
    super(kind, name);
  }

  // UpdateAction.java:121: sLsnr.check();
  public void check()
  {
    //TODO
  }

  // ConfigAction_6.java:382: values.add(scanListener.getEndpoints().getTCPPortStr());
  // ConfigAction_6.java:384: values.add(scanListener.getEndpoints().getTCPSPortStr());
  public void getEndpoints()
  {
    //TODO
  }

  // ConfigAction_6.java:407: args = new Object[] { scanListener.getInvitedNodes() };
  public Object getInvitedNodes()
  {
    //TODO
    return null;
  }

  // ConfigAction_6.java:410: args = new Object[] { scanListener.getInvitedSubnets() };
  public Object getInvitedSubnets()
  {
    //TODO
    return null;
  }
}
