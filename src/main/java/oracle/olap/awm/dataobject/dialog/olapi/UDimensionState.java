package oracle.olap.awm.dataobject.dialog.olapi;

import oracle.olap.awm.dataobject.olapi.UDimensionDO;

/**
 * What the materialized view checks read of a dimension as it is being edited.
 */
public interface UDimensionState
{
  /**
   * The hierarchy rule as currently set in the viewer.
   */
  UDimensionDO.HierarchyRule getHierarchyConsistency();
}
