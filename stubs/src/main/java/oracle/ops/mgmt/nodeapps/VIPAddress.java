/* Stand-in for the cluster manager's virtual IP address (name or address, netmask, interfaces), as the opsctl part calls it. */
package oracle.ops.mgmt.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class VIPAddress
{
  private final String m_name;
  private final String m_netmask;
  private final String[] m_interfaces;

  public VIPAddress(String nameOrAddress)
  {
    this(null, nameOrAddress, null, null);
  }

  public VIPAddress(String nameOrAddress, String netmask)
  {
    this(null, nameOrAddress, netmask, null);
  }

  public VIPAddress(String node, String nameOrAddress, String netmask, String[] interfaces)
  {
    if (nameOrAddress == null || nameOrAddress.length() == 0)
      throw new VirtualIPException("no virtual IP address given");
    m_name = nameOrAddress;
    m_netmask = netmask;
    m_interfaces = interfaces;
    // resolved here, so a name that does not resolve fails where the caller makes the value
    getIPAddress();
  }

  public String getUsrVIP()
  {
    return m_name;
  }

  public InetAddress getIPAddress()
  {
    try
    {
      return InetAddress.getByName(m_name);
    }
    catch (UnknownHostException e)
    {
      throw new VirtualIPException("cannot resolve " + m_name);
    }
  }

  public String getAddressAsString()
  {
    return getIPAddress().getHostAddress();
  }

  /** The network address of the VIP under its netmask (null without a netmask). */
  public String getSubnet()
  {
    return m_netmask == null ? null
        : IPAddressUtil.applyNetmaskOrPrefixLength(getAddressAsString(), m_netmask);
  }

  public String getNetmask()
  {
    return m_netmask;
  }

  public String[] getInterfaces()
  {
    return m_interfaces;
  }
}
