package oracle.olap.awm.dataobject.dialog.olapi;

import java.util.HashMap;
import java.util.Map;

import oracle.olap.awm.dataobject.olapi.UDimensionDO;

/**
 * The aggregation chosen per dimension of a cube while its property viewer is open: the operator,
 * the measure it is based on, the order and the level it starts from.
 */
public class UAggregationState
{
  public void setOperator(UDimensionDO dimension, String operator, String basedOn,
                          int aggregationOrder, String aggFromLevel)
  {
    // One entry per dimension. A later call replaces all four values, and the order is boxed to an
    // Integer.
    m_entries.put(dimension, new Object[] { operator, basedOn, aggregationOrder, aggFromLevel });
  }

  public String getOperator(UDimensionDO dimension)
  {
    Object[] entry = m_entries.get(dimension);
    // Null when no operator was set for the dimension. The map looks dimensions up by their equals
    // and hashCode.
    return (entry == null) ? null : (String)entry[0];
  }

  public String getBasedon(UDimensionDO dimension)
  {
    Object[] entry = m_entries.get(dimension);
    return (entry == null) ? null : (String)entry[1];
  }

  private Map<UDimensionDO, Object[]> m_entries = new HashMap<UDimensionDO, Object[]>();
}
