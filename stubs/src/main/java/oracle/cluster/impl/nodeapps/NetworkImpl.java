/* Stand-in for the cluster manager's network implementation, as the opsctl part calls it: a network of the registry (see oracle.cluster.nodeapps.Network). */
package oracle.cluster.impl.nodeapps;

public class NetworkImpl extends oracle.cluster.nodeapps.Network
{
  public NetworkImpl(String kind, String name)
  {
    super(kind, name);
  }
}
