package oracle.olap.app.olapmetadata;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The relational view of a dimension and its columns with their types.
 */
public class DimensionView
{
  private final Dimension dimension;
  private final String name;
  private final Map<String, String> columns = new LinkedHashMap<String, String>();

  public DimensionView(Dimension dimension, String name)
  {
    this.dimension = dimension;
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  /**
   * A repeated column name replaces its type but keeps its first position in the LinkedHashMap
   * order.
   */
  public void addColumn(String name, String type)
  {
    columns.put(name, type);
  }
}
