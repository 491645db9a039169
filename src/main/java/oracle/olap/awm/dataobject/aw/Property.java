package oracle.olap.awm.dataobject.aw;

/**
 * A named property of an object of a workspace.
 */
public class Property
{
  public Property(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public String toString()
  {
    // Example: name "A" and value "1" give "A=1"; a null part prints as "null".
    return m_name + "=" + m_value;
  }

  private String m_name;
  private String m_value;
}
