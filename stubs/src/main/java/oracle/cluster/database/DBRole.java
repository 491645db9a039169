/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum DBRole
{
  PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC;
  public static DBRole[] decode(String[] names)
  {
    DBRole[] r = new DBRole[names.length];
    for (int i = 0; i < names.length; i++)
      r[i] = getEnumMember(names[i]);
    return r;
  }

  public static String toString(DBRole[] roles, String sep)
  {
    StringBuilder b = new StringBuilder();
    for (DBRole r : roles == null ? new DBRole[0] : roles)
      b.append(b.length() == 0 ? "" : sep).append(r);
    return b.toString();
  }

  public static DBRole getEnumMember(String name)
  {
    for (DBRole v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
