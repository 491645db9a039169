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

  public String getEndpoints()
  {
    return attr("endpoints");
  }

  public String getInvitedNodes()
  {
    return attr("invited_nodes");
  }

  public String getInvitedSubnets()
  {
    return attr("invited_subnets");
  }
}
