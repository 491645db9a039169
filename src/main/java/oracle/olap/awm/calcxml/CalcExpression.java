package oracle.olap.awm.calcxml;

/**
 * An expression of a dependent measure with the kind of SQL it is for.
 */
public class CalcExpression
{
  private String type;
  private String expression;

  /**
   * Both fields stay null until their setters are called.
   */
  public CalcExpression()
  {
  }

  public CalcExpression(String type, String expression)
  {
    this.type = type;
    this.expression = expression;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getExpression()
  {
    return expression;
  }

  public void setExpression(String expression)
  {
    this.expression = expression;
  }
}
