/* Stand-in for the cluster manager's GNS VIP resource, as the opsctl part calls it: the registry entry gnsvip/gnsvip with its address and network; it runs on one node at a time. */
package oracle.cluster.gns;

import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NodeAppsFactory;

public class GNSVIP extends oracle.cluster.common.SoftwareModule
{
  public static final String KIND = "gnsvip";

  public GNSVIP(String kind, String name)
  {
    super(kind, name);
  }

  @Override
  protected boolean isSingleton()
  {
    return true;
  }

  public String getIPAddress()
  {
    return attr("address", "");
  }

  public Network network()
  {
    return NodeAppsFactory.getInstance().getNetwork(intAttr("network", 1));
  }

  @Override
  public void start(oracle.cluster.server.Node node)
  {
    doStart(java.util.Arrays.asList(node));
  }
}
