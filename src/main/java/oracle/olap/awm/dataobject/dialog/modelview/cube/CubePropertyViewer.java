package oracle.olap.awm.dataobject.dialog.modelview.cube;

import java.util.List;

import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.modeler.CubeDO;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Property sheet of a cube of the workspace modeller; it keeps whether the cube solves itself.
 */
public class CubePropertyViewer extends PropertyViewer
{
  public CubePropertyViewer(int nMode)
  {
    super(nMode, "prop_dialog_cube_general_tab");
    m_dimSelectObjectPanel = new DimensionSelectObjectPanel(this);
    addPanel(ResourceUtils.getString("MODELER.CUBE.TYPE.GENERAL_PANEL.LABEL"), m_dimSelectObjectPanel);
  }

  /**
   * Makes the cube's dimension list the dimensions selected on the General tab, in their order.
   */
  public void updateCubeDODimensionList()
  {
    // Edits the list returned by the cube.
    List dimensions = ((CubeDO)getDataObject()).getDimensionPreSumarizationDOs();
    List selected = m_dimSelectObjectPanel.getDimensions();
    // Dimensions that are no longer selected are dropped first.
    dimensions.retainAll(selected);
    for (int i = 0; i < selected.size(); i++)
    {
      Object dimension = selected.get(i);
      dimensions.remove(dimension);
      // Each selected dimension is moved to its place in turn. Starting from [B, A] with [A, B, C]
      // selected, this gives [A, B], then [A, B], then [A, B, C]. Math.min keeps the index in
      // range for a dimension not yet in the list.
      dimensions.add(Math.min(i, dimensions.size()), dimension);
    }
  }

  public void setAutoSolve(boolean autoSolve)
  {
    m_autoSolve = autoSolve;
  }

  private DimensionSelectObjectPanel m_dimSelectObjectPanel;
  private boolean m_autoSolve;
}
