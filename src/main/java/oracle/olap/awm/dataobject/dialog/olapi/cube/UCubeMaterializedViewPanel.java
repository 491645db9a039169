package oracle.olap.awm.dataobject.dialog.olapi.cube;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;

/**
 * The Materialized Views tab of a cube.
 */
public class UCubeMaterializedViewPanel extends UMaterializedViewPanel
{
  /**
   * All behaviour comes from UMaterializedViewPanel.
   */
  public UCubeMaterializedViewPanel(PropertyViewer viewer)
  {
    super(viewer);
  }
}
