/* Stand-in for the cluster manager's network adapter (an interface name), as the opsctl part calls it. */
package oracle.cluster.network;

public class NetworkAdapter
{
  private final String m_name;

  public NetworkAdapter(String name)
  {
    m_name = name;
  }

  public String getAdapterName()
  {
    return m_name;
  }
}
