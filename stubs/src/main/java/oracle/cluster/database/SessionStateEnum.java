/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum SessionStateEnum
{
  DYNAMIC, STATIC;
  public static SessionStateEnum getEnumMember(String name)
  {
    for (SessionStateEnum v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
