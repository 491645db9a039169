/* Stand-in for the cluster manager's network classification (a subnet and its interfaces), as the opsctl part calls it. */
package oracle.cluster.network;

public class GlobalNetworkClassification
{
  protected final Subnet m_subnet;
  protected final String[] m_interfaces;

  protected GlobalNetworkClassification(Subnet subnet, String[] interfaces)
  {
    m_subnet = subnet;
    m_interfaces = interfaces;
  }

  public Subnet subNet()
  {
    return m_subnet;
  }

  public String[] interfaces()
  {
    return m_interfaces;
  }
}
