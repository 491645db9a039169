package oracle.olap.awm.dataobject.dialog.olapi.aggregate;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.olapi.UAggregateDO;
import oracle.olap.awm.dataobject.olapi.UCubeDO;

/**
 * Aggregation helpers of the property viewers.
 */
public class UAggregatePropertyViewer
{
  /**
   * Returns the aggregation of the object: the object itself when it is one, the cube's
   * aggregation for a cube, else null.
   */
  public static UAggregateDO GetUAggregateDO(DataObject object)
  {
    // Any other type, or null, gives null.
    if (object instanceof UAggregateDO)
    {
      return (UAggregateDO)object;
    }
    if (object instanceof UCubeDO)
    {
      return ((UCubeDO)object).getAggregateDO();
    }
    return null;
  }
}
