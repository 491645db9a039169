package oracle.olap.awm.dataobject.modeler;

import oracle.AWXML.BaseObject;

/**
 * A calculation plan of a workspace of the older model.
 */
public class CalcPlanDO extends ModelDO
{
  public CalcPlanDO(BaseObject o)
  {
    super(o);
  }
}
