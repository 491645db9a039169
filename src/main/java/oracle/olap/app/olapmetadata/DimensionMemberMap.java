/*
 * Pairs the source expression of a level's members with a list of attribute maps. addAttributeMap
 * creates each DimensionAttributeMap and keeps them in call order.
 */
package oracle.olap.app.olapmetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The source expression of a level's members and of its attributes' values.
 */
public class DimensionMemberMap
{
  private final String expression;
  private final List<DimensionAttributeMap> attributeMaps = new ArrayList<DimensionAttributeMap>();

  public DimensionMemberMap(String expression)
  {
    this.expression = expression;
  }

  public String getExpression()
  {
    return expression;
  }

  public DimensionAttributeMap addAttributeMap(DimensionAttribute attribute, String expression)
  {
    DimensionAttributeMap map = new DimensionAttributeMap(attribute, expression);
    attributeMaps.add(map);
    return map;
  }

  public List<DimensionAttributeMap> getAttributeMaps()
  {
    // Returns the field itself, not a copy, so changes made by a caller alter this map.
    return attributeMaps;
  }
}
