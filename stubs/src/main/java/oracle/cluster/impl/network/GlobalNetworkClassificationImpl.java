/* Stand-in for the cluster manager's network classification implementation, as the opsctl part calls it. */
package oracle.cluster.impl.network;

import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.Subnet;

public class GlobalNetworkClassificationImpl extends GlobalNetworkClassification
{
  public GlobalNetworkClassificationImpl(String subnet, String netmask, String[] interfaces)
  {
    super(new Subnet(subnet, netmask), interfaces);
  }
}
