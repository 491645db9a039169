/* Stand-in for the cluster manager's IP address helpers, as the opsctl part calls them: literal IPv4/IPv6 checks and netmask arithmetic. */
package oracle.ops.mgmt.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IPAddressUtil
{
  public enum IPAddrType
  {
    IPv4, IPv6, BOTH;

    public static IPAddrType fromString(String s)
    {
      return getIPAddrTypeMember(s);
    }
  }

  public static boolean isIPv4AddressString(String address)
  {
    return address != null && address.matches("(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}");
  }

  static boolean isIPv6AddressString(String address)
  {
    return address != null && address.contains(":") && address.matches("[0-9a-fA-F:.]+");
  }

  public static boolean isIPAddressString(String address)
  {
    return isIPv4AddressString(address) || isIPv6AddressString(address);
  }

  public static boolean isIPv6PrefixLength(String prefixLength)
  {
    return prefixLength != null && prefixLength.matches("\\d{1,3}") && Integer.parseInt(prefixLength) <= 128;
  }

  /** The type of an address, or of the address a host name resolves to. */
  public static IPAddrType getAddrTypeFromAddressOrName(String addressOrName)
  {
    if (isIPv4AddressString(addressOrName))
      return IPAddrType.IPv4;
    if (isIPv6AddressString(addressOrName))
      return IPAddrType.IPv6;
    try
    {
      return InetAddress.getByName(addressOrName).getAddress().length == 4 ? IPAddrType.IPv4 : IPAddrType.IPv6;
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException("cannot resolve " + addressOrName);
    }
  }

  /** IPv4, IPv6 or both, as the user writes them; EnumConstantNotPresentException otherwise. */
  public static IPAddrType getIPAddrTypeMember(String name)
  {
    for (IPAddrType t : IPAddrType.values())
      if (t.name().equalsIgnoreCase(name))
        return t;
    throw new EnumConstantNotPresentException(IPAddrType.class, name);
  }

  static byte[] bytes(String a)
  {
    try
    {
      return InetAddress.getByName(a).getAddress();
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException("invalid address " + a);
    }
  }

  /** The network address of an address under a netmask (IPv4) or a prefix length (IPv6). */
  public static String applyNetmaskOrPrefixLength(String address, String netmaskOrPrefixLength)
  {
    byte[] a = bytes(address);
    if (isIPv4AddressString(netmaskOrPrefixLength))
    {
      byte[] m = bytes(netmaskOrPrefixLength);
      for (int i = 0; i < a.length; i++)
        a[i] &= m[i];
    }
    else
    {
      int bits = Integer.parseInt(netmaskOrPrefixLength);
      for (int i = 0; i < a.length; i++)
      {
        int keep = Math.max(0, Math.min(8, bits - 8 * i));
        a[i] &= (byte) (0xff << (8 - keep));
      }
    }
    try
    {
      return InetAddress.getByAddress(a).getHostAddress();
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException(e.getMessage());
    }
  }

  public static boolean sameIPAddresses(String first, String second)
  {
    if (first == null || second == null)
      return first == second;
    return java.util.Arrays.equals(bytes(first), bytes(second));
  }
}
