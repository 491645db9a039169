package oracle.olap.awm.calcxml;

import java.util.ArrayList;
import java.util.List;

/**
 * A calculation that a template needs as its own measure (named by calc type), with the SQL
 * expressions of that measure.
 */
public class CalcDependent
{
  private String name;
  /**
   * There is no setter; expressions are kept in the order they are added.
   */
  private final List<CalcExpression> expressions = new ArrayList<CalcExpression>();

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public List<CalcExpression> getExpressions()
  {
    return expressions;
  }

  public void addCalcExpression(CalcExpression expression)
  {
    expressions.add(expression);
  }
}
