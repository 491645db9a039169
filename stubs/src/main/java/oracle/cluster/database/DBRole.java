/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum DBRole
{
  PRIMARY, PHYSICAL_STANDBY, LOGICAL_STANDBY, SNAPSHOT_STANDBY, FAR_SYNC;
  public static DBRole[] decode(String[] a0)
  {
    DBRole[] r = new DBRole[a0.length];
    for (int i = 0; i < a0.length; i++)
      r[i] = getEnumMember(a0[i]);
    return r;
  }

  public static String toString(DBRole[] a0, String sep)
  {
    StringBuilder b = new StringBuilder();
    for (DBRole r : a0 == null ? new DBRole[0] : a0)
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
