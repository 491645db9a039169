/* Stand-in for the cluster manager's resource attribute (a name and a value), as the opsctl part calls it. */
package oracle.cluster.impl.crs;

public class ResourceAttribute
{
  private final String m_name;
  private final String m_value;

  public ResourceAttribute(String name, String value)
  {
    m_name = name;
    m_value = value == null ? "" : value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  @Override
  public boolean equals(Object o)
  {
    return o instanceof ResourceAttribute && ((ResourceAttribute) o).m_name.equals(m_name)
        && ((ResourceAttribute) o).m_value.equals(m_value);
  }

  @Override
  public int hashCode()
  {
    return m_name.hashCode() * 31 + m_value.hashCode();
  }
}
