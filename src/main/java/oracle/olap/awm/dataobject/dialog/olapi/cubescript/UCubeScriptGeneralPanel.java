/*
 * Supplies the cube-script parts of the generic script General tab: it makes the solve-order grid
 * and moves steps between that grid and the UCubeScriptDO. Steps are passed as UModelDO and are
 * cast to USolveDO when they are placed in the grid, so every step handed in must be a solve step.
 */
package oracle.olap.awm.dataobject.dialog.olapi.cubescript;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.dialog.PropertyViewer;
import oracle.olap.awm.dataobject.dialog.olapi.mntscript.UScriptGeneralPanel;
import oracle.olap.awm.dataobject.olapi.UCubeScriptDO;
import oracle.olap.awm.dataobject.olapi.UModelDO;
import oracle.olap.awm.dataobject.olapi.USolveDO;
import oracle.olap.awm.dataobject.olapi.UAggregateStepDO;
import oracle.olap.awm.dataobject.olapi.UAnalyzeStepDO;
import oracle.olap.awm.dataobject.olapi.UClearDataStepDO;
import oracle.olap.awm.dataobject.olapi.ULoadStepDO;

/**
 * The General tab of a cube script: its names above the grid of its steps in run order.
 */
public class UCubeScriptGeneralPanel extends UScriptGeneralPanel<UCubeScriptSolveOrderGridPanel>
{
  public UCubeScriptGeneralPanel(PropertyViewer viewer)
  {
    super(viewer);
  }

  /**
   * Makes the solve-order grid, bound to this panel.
   */
  protected UCubeScriptSolveOrderGridPanel createGridPanel()
  {
    return new UCubeScriptSolveOrderGridPanel(this);
  }

  protected void initialiseGrid(DataObject object)
  {
    m_gridPanel.initialiseFieldsFast((UCubeScriptDO)object);
  }

  protected void populateGrid(DataObject object)
  {
    m_gridPanel.populateDataObject((UCubeScriptDO)object);
  }

  protected UModelDO getStep(int row)
  {
    return m_gridPanel.getModelDO(row);
  }

  protected void setStep(UModelDO step, int row)
  {
    // Because of the cast to USolveDO, only solve steps can be put into a row.
    m_gridPanel.setRowData((USolveDO)step, row);
  }

  /** The steps of the plan's cube: load, aggregate, clear and analyze. */
  protected java.util.List<UModelDO> getNewSteps(DataObject script)
  {
    UCubeScriptDO plan = (UCubeScriptDO)script;
    // Creates four new steps on the script's cube and workspace, in the order load, aggregate,
    // clear data and analyze; the aggregate step is given null as its third argument.
    // Arrays.asList returns a fixed-size list, so callers cannot add entries to it or remove
    // entries from it.
    return java.util.Arrays.<UModelDO>asList(new ULoadStepDO(plan.getWorkspaceDO(), plan.getCubeDO()),
                                             new UAggregateStepDO(plan.getWorkspaceDO(), plan.getCubeDO(), null),
                                             new UClearDataStepDO(plan.getWorkspaceDO(), plan.getCubeDO()),
                                             new UAnalyzeStepDO(plan.getWorkspaceDO(), plan.getCubeDO()));
  }

  protected void addStep(UModelDO step)
  {
    // The same USolveDO cast applies to steps added at the end of the grid.
    m_gridPanel.addModelDO((USolveDO)step);
  }
}
