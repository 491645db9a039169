package oracle.olap.awm.dataobject.dialog.olapi;

/**
 * A viewer whose panels edit aggregation and keep its state while the viewer is open.
 */
public interface UAggregateViewer
{
  /**
   * Panels read and write the aggregation state through the object returned here.
   */
  UAggregationState getAggregationState();
}
