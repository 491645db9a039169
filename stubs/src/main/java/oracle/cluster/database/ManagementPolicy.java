/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum ManagementPolicy
{
  AUTOMATIC, MANUAL, NORESTART;

  public static ManagementPolicy getEnumMember(String name)
  {
    for (ManagementPolicy v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
