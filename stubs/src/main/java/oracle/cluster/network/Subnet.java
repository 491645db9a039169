/* Stand-in for the cluster manager's subnet (network address and mask), as the opsctl part calls it. */
package oracle.cluster.network;

import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

public class Subnet
{
  private final String m_address;
  private final String m_mask;

  public Subnet(String address, String mask)
  {
    m_address = mask == null ? address : IPAddressUtil.applyNetmaskOrPrefixLength(address, mask);
    m_mask = mask;
  }

  /** A subnet written as "address/mask", or null. */
  public static Subnet parse(String s)
  {
    if (s == null || s.length() == 0)
      return null;
    int i = s.lastIndexOf('/');
    return i < 0 ? new Subnet(s, null) : new Subnet(s.substring(0, i), s.substring(i + 1));
  }

  public String getName()
  {
    return m_address;
  }

  public String subnetMaskAsStr()
  {
    return m_mask == null ? "" : m_mask;
  }

  public IPAddrType getIPAddrType()
  {
    return IPAddressUtil.isIPv4AddressString(m_address) ? IPAddrType.IPv4 : IPAddrType.IPv6;
  }

  @Override
  public String toString()
  {
    return m_address + (m_mask == null ? "" : "/" + m_mask);
  }
}
