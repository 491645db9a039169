package oracle.olap.app.calcfactory.stringexpr;

/**
 * The root of a parsed string expression. Its value is worked out from the names' values each
 * time it is asked for; a condition gives "true" or "false".
 */
public class ASTStringExpr
{
  private final StringExprParser.Node expression;
  private final ParamValue values;

  /**
   * Only the parser builds it.
   */
  ASTStringExpr(StringExprParser.Node expression, ParamValue values)
  {
    this.expression = expression;
    this.values = values;
  }

  /**
   * Evaluated anew on each call, so changed parameter values show up; nothing is cached.
   */
  public String getValue()
  {
    return expression.eval(values);
  }
}
