package oracle.olap.awm.preferences;

import oracle.olap.awm.util.Lookup;

/**
 * One preference of the preferences grid: its name and the kind of value it takes ("text",
 * "dir", "boolean", "integer", or "list" with the values offered).
 */
public class ConfigNode
{
  /**
   * @param name   the name of the preference
   * @param type   the kind of value
   * @param values the values of a "list" preference, or null
   */
  public ConfigNode(String name, String type, String[] values)
  {
    m_name = name;
    m_type = type;
    // A null list becomes an empty array, so getConfigValues never returns null.
    m_values = (values == null) ? new String[0] : values;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  /**
   * @return the values offered by a "list" preference
   */
  public String[] getConfigValues()
  {
    return m_values;
  }

  /**
   * @return the values offered, each its own key
   */
  public Lookup getConfigLookup()
  {
    // Each value is both its key and its display text.
    Lookup lookup = new Lookup();
    for (int i = 0; i < m_values.length; i++)
      lookup.add(m_values[i], m_values[i]);
    return lookup;
  }

  /**
   * The name, so the node shows as its preference name.
   */
  public String toString()
  {
    return m_name;
  }

  private String m_name;
  private String m_type;
  private String[] m_values;
}
