/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum StopOptions
{
  NORMAL, IMMEDIATE, ABORT, TRANSACTIONAL, TRANSACTIONAL_LOCAL;

  public static StopOptions getEnumMember(String name)
  {
    for (StopOptions v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
