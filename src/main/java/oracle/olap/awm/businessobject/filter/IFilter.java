package oracle.olap.awm.businessobject.filter;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A filter of the navigator: whether a data object is shown.
 */
public interface IFilter
{
  /**
   * True when the object is shown in the navigator.
   */
  boolean passes(DataObject dataObject);
}
