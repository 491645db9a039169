/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum CLBGoal
{
  SHORT, LONG;
  public static CLBGoal getEnumMember(String name)
  {
    for (CLBGoal v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
