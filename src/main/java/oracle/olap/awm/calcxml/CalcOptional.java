package oracle.olap.awm.calcxml;

/**
 * An optional step of a calculation that the user may tick: its expression holds the calculation
 * as $EXPR$, for example "($EXPR$) * 100" or "ROUND($EXPR$, 2)".
 */
public class CalcOptional
{
  private String name;
  /**
   * Its first two $ signs mark where the calculation is put.
   */
  private String expression;
  /**
   * A step is unticked until the template or the user ticks it.
   */
  private boolean optionalCheck = false;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getExpression()
  {
    return expression;
  }

  public void setExpression(String expression)
  {
    this.expression = expression;
  }

  public boolean isOptionalCheck()
  {
    return optionalCheck;
  }

  public void setOptionalCheck(boolean optionalCheck)
  {
    this.optionalCheck = optionalCheck;
  }
}
