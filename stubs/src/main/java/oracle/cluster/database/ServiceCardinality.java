/* Stand-in for the cluster manager type of this name, as the opsctl part calls it. */
package oracle.cluster.database;

public enum ServiceCardinality
{
  COUNTED, SINGLETON, UNIFORM;

  public static ServiceCardinality getEnumMember(String name)
  {
    for (ServiceCardinality v : values())
      if (v.name().equalsIgnoreCase(name.trim().replace(' ', '_').replace('-', '_')))
        return v;
    throw new oracle.cluster.util.EnumConstNotFoundException(name);
  }

  private int m_count;

  public void setCount(int count)
  {
    m_count = count;
  }

  int getCount()
  {
    return m_count;
  }
}
