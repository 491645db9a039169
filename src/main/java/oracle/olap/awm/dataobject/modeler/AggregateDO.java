package oracle.olap.awm.dataobject.modeler;

import oracle.AWXML.AggregationDefinition;
import oracle.AWXML.BaseObject;

/**
 * An aggregation of a cube of the older model.
 */
public class AggregateDO extends SolveDO
{
  public AggregateDO(BaseObject o)
  {
    super(o);
  }

  public AggregationDefinition getModelObject()
  {
    // The base object must be an AggregationDefinition, as CalcPlanDO gives it, or this throws
    // ClassCastException.
    return (AggregationDefinition)getBaseObject();
  }
}
