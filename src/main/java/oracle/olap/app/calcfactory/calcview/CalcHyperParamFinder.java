package oracle.olap.app.calcfactory.calcview;

/**
 * Finds the other linked parameters of a calc group's panel by name.
 */
public interface CalcHyperParamFinder
{
  /**
   * The name is the one the panel's text writes between braces, such as NUMBER or HIERARCHY.
   */
  public CalcHyperParam findParam(String name);
}
