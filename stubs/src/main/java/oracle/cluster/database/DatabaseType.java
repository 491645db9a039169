/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum DatabaseType
{
  MGMTDB, RAC, RACOneNode, SIDB;

  public static DatabaseType getEnumMember(String name)
  {
    for (DatabaseType v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_'))
          || v.toString().equalsIgnoreCase(name.trim()))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }

  /** The word the usage names: SINGLE for a single-instance database. */
  @Override
  public String toString()
  {
    return this == SIDB ? "SINGLE" : name();
  }
}
