/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum DatabaseType
{
  MGMTDB, RAC, RACOneNode, SIDB;

  public static DatabaseType getEnumMember(String a0)
  {
    for (DatabaseType v : values())
      if (v.name().equalsIgnoreCase(a0.trim().replace(' ', '_').replace('-', '_'))
          || v.toString().equalsIgnoreCase(a0.trim()))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(a0);
  }

  /** The word the usage names: SINGLE for a single-instance database. */
  @Override
  public String toString()
  {
    return this == SIDB ? "SINGLE" : name();
  }
}
