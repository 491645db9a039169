package oracle.olap.awm.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Pairs of a key and a value (for example a language code and its display name), kept in the
 * order they were added and searched both ways.
 */
public class Lookup
{
  /**
   * Duplicates are kept. Lookups find the first pair, so getValue never finds a later pair that
   * has the same key.
   */
  public void add(String key, String value)
  {
    // add is the only change ever made, so the two lists stay the same length and index i pairs
    // key i with value i.
    m_keys.add(key);
    m_values.add(value);
  }

  /**
   * @return the value of the first pair with the key, or null
   */
  public String getValue(String key)
  {
    int i = m_keys.indexOf(key);
    return (i < 0) ? null : m_values.get(i);
  }

  /**
   * @return the key of the first pair with the value, or null
   */
  public String getKey(String value)
  {
    int i = m_values.indexOf(value);
    return (i < 0) ? null : m_keys.get(i);
  }

  public String[] getKeys()
  {
    // The arrays are new copies in the order added; the nth key matches the nth value.
    return m_keys.toArray(new String[m_keys.size()]);
  }

  public String[] getValues()
  {
    return m_values.toArray(new String[m_values.size()]);
  }

  private List<String> m_keys = new ArrayList<String>();
  private List<String> m_values = new ArrayList<String>();
}
