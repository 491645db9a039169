package oracle.olap.app.olapmetadata;

/**
 * The source expression of an attribute's values at a level.
 */
public class DimensionAttributeMap
{
  private final DimensionAttribute attribute;
  private final String expression;

  /**
   * Holds one attribute's source expression. DimensionMemberMap.addAttributeMap creates it and
   * also records it.
   */
  public DimensionAttributeMap(DimensionAttribute attribute, String expression)
  {
    this.attribute = attribute;
    this.expression = expression;
  }

  public String getExpression()
  {
    return expression;
  }
}
