package oracle.olap.awm.app.db;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SQL queries of an XML query file (bound through JavaXMLBind), each under a name:
 * <pre>
 * &lt;NamedQueries&gt;
 *   &lt;NamedQuery name="summary"&gt;SELECT ...&lt;/NamedQuery&gt;
 * &lt;/NamedQueries&gt;
 * </pre>
 */
public class NamedQueries
{
  /**
   * Called by the binding for each NamedQuery element.
   */
  public void addNamedQuery(NamedQuery query)
  {
    // A later query with the same name replaces the earlier one. The name keeps the position of
    // its first occurrence.
    m_queries.put(query.getName(), query.getText());
  }

  /**
   * @return the SQL of the query with the name, or null
   */
  public String getSQL(String name)
  {
    String sql = m_queries.get(name);
    // The SQL is trimmed on each read because element text carries the indentation and line breaks
    // around it.
    return (sql == null) ? null : sql.trim();
  }

  private Map<String, String> m_queries = new LinkedHashMap<String, String>();
}
