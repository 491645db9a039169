/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.network;

public enum DHCPServerType
{
  AUTOCONFIG, DHCP, MIXED, NONE;

  public static DHCPServerType getMember(String type)
  {
    for (DHCPServerType v : values())
      if (v.name().equalsIgnoreCase(type.trim().replace(' ', '_').replace('-', '_')))
        return v;
    // a static network has no DHCP server
    if (type.trim().equalsIgnoreCase("static"))
      return NONE;
    throw new EnumConstantNotPresentException(DHCPServerType.class, type);
  }

  /** The word the options take: lower case, "static" for none. */
  @Override
  public String toString()
  {
    return this == NONE ? "static" : name().toLowerCase();
  }
}
