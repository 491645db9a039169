package oracle.olap.app.calcfactory.calcview;

import oracle.olap.app.calcfactory.calclist.Param;

/**
 * Finds the group parameter of a name.
 */
public interface ParamFinder
{
  /**
   * Finds the group parameter that a linked parameter saves its choice to.
   */
  public Param getParam(String name);
}
