package oracle.olap.app.table;

import java.util.HashMap;
import java.util.Map;

/**
 * Named SQL queries bound from an XML resource by JavaXMLBind:
 * &lt;Queries&gt;&lt;Query name="KEY"&gt;SQL text&lt;/Query&gt;...&lt;/Queries&gt;.
 */
public class Queries
{
  private final Map<String, String> queries = new HashMap<String, String>();

  public void addQuery(Query query)
  {
    // A later query with the same name replaces the earlier one.
    queries.put(query.getName(), query.getText());
  }

  /**
   * The SQL text of the query of that name, or null when there is none.
   */
  public String getSQL(String key)
  {
    return queries.get(key);
  }
}
