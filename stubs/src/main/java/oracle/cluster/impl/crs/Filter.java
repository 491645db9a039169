/* Stand-in for the cluster manager's search filter, as the opsctl part calls it: a test on the attributes of a registry entry. */
package oracle.cluster.impl.crs;

import java.util.Map;

public class Filter
{
  public enum Comparator
  {
    EQUAL, STARTS_WITH
  }

  public enum Operator
  {
    AND, OR
  }

  private final Comparator m_cmp;
  private final String m_attr;
  private final String m_value;
  private final Operator m_op;
  private final Filter m_left;
  private final Filter m_right;

  Filter(Comparator cmp, String attr, String value)
  {
    m_cmp = cmp;
    m_attr = attr;
    m_value = value;
    m_op = null;
    m_left = null;
    m_right = null;
  }

  Filter(Operator op, Filter left, Filter right)
  {
    m_cmp = null;
    m_attr = null;
    m_value = null;
    m_op = op;
    m_left = left;
    m_right = right;
  }

  boolean test(Map<String, String> attrs)
  {
    if (m_op == Operator.AND)
      return m_left.test(attrs) && m_right.test(attrs);
    if (m_op == Operator.OR)
      return m_left.test(attrs) || m_right.test(attrs);
    String v = attrs.get(m_attr);
    return v != null && (m_cmp == Comparator.EQUAL ? v.equals(m_value) : v.startsWith(m_value));
  }
}
