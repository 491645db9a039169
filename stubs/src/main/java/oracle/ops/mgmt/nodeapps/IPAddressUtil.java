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

  public static boolean isIPv4AddressString(String a0)
  {
    return a0 != null && a0.matches("(25[0-5]|2[0-4]\\d|1?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|1?\\d?\\d)){3}");
  }

  static boolean isIPv6AddressString(String a0)
  {
    return a0 != null && a0.contains(":") && a0.matches("[0-9a-fA-F:.]+");
  }

  public static boolean isIPAddressString(String a0)
  {
    return isIPv4AddressString(a0) || isIPv6AddressString(a0);
  }

  public static boolean isIPv6PrefixLength(String a0)
  {
    return a0 != null && a0.matches("\\d{1,3}") && Integer.parseInt(a0) <= 128;
  }

  /** The type of an address, or of the address a host name resolves to. */
  public static IPAddrType getAddrTypeFromAddressOrName(String a0)
  {
    if (isIPv4AddressString(a0))
      return IPAddrType.IPv4;
    if (isIPv6AddressString(a0))
      return IPAddrType.IPv6;
    try
    {
      return InetAddress.getByName(a0).getAddress().length == 4 ? IPAddrType.IPv4 : IPAddrType.IPv6;
    }
    catch (UnknownHostException e)
    {
      throw new IPAddressException("cannot resolve " + a0);
    }
  }

  /** IPv4, IPv6 or both, as the user writes them; EnumConstantNotPresentException otherwise. */
  public static IPAddrType getIPAddrTypeMember(String a0)
  {
    for (IPAddrType t : IPAddrType.values())
      if (t.name().equalsIgnoreCase(a0))
        return t;
    throw new EnumConstantNotPresentException(IPAddrType.class, a0);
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

  /** The network address of a0 under a netmask (IPv4) or a prefix length (IPv6). */
  public static String applyNetmaskOrPrefixLength(String a0, String a1)
  {
    byte[] a = bytes(a0);
    if (isIPv4AddressString(a1))
    {
      byte[] m = bytes(a1);
      for (int i = 0; i < a.length; i++)
        a[i] &= m[i];
    }
    else
    {
      int bits = Integer.parseInt(a1);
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

  public static boolean sameIPAddresses(String a0, String a1)
  {
    if (a0 == null || a1 == null)
      return a0 == a1;
    return java.util.Arrays.equals(bytes(a0), bytes(a1));
  }
}
