/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum StartOptions
{
  OPEN, MOUNT, NOMOUNT, READ_ONLY, READ_WRITE, RESTRICT, FORCE, UPGRADE, RECOVER;
  public static StartOptions getEnumMember(String name)
  {
    for (StartOptions v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
