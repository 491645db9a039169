package oracle.olap.app.calcfactory.stringexpr;

/**
 * Gives a string expression the values of the names it holds.
 */
public interface ParamValue
{
  /**
   * The value of the name, or null when it has none.
   */
  public String getValue(String name);
}
