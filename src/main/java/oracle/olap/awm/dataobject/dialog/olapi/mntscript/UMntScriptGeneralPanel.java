package oracle.olap.awm.dataobject.dialog.olapi.mntscript;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.olapi.UMntScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;

/**
 * The General tab of a maintenance script: its names above the grid of its steps in run order.
 */
public class UMntScriptGeneralPanel extends UScriptGeneralPanel<UMntScriptCommOrderGridPanel>
{
  public UMntScriptGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
  }

  protected UMntScriptCommOrderGridPanel createGridPanel()
  {
    return new UMntScriptCommOrderGridPanel(this);
  }

  protected void initialiseGrid(DataObject object)
  {
    m_gridPanel.initialiseFieldsFast((UMntScriptDO)object);
  }

  protected void populateGrid(DataObject object)
  {
    m_gridPanel.populateDataObject((UMntScriptDO)object);
  }

  protected UModelDO getStep(int row)
  {
    return m_gridPanel.getModelDO(row);
  }

  protected void setStep(UModelDO step, int row)
  {
    m_gridPanel.setRowData(step, row);
  }
}
