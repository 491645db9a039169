/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum FailoverMethod
{
  NONE, BASIC;
  public static FailoverMethod getEnumMember(String name)
  {
    for (FailoverMethod v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
