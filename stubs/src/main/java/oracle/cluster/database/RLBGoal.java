/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum RLBGoal
{
  NONE, SERVICE_TIME, THROUGHPUT;
  public static RLBGoal getEnumMember(String name)
  {
    for (RLBGoal v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }
}
