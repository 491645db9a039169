/*
 * Maintenance-script form of the generic script tab. It supplies the ordering grid and maps the
 * base class's hooks onto it, casting the data object to UMntScriptDO. The steps it offers are the
 * dimensions and cubes of every analytic workspace in the script's schema.
 */
package oracle.olap.awm.dataobject.dialog.olapi.mntscript;

import oracle.olap.awm.dataobject.DataObject;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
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
    // Called from the superclass constructor, before any field of this class is initialised.
    return new UMntScriptCommOrderGridPanel(this);
  }

  protected void initialiseGrid(DataObject object)
  {
    // Throws ClassCastException for an object that is not a UMntScriptDO.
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

  /** The dimensions and cubes of the schema's workspaces, to be built. */
  protected java.util.List<UModelDO> getNewSteps(DataObject script)
  {
    java.util.List<UModelDO> steps = new java.util.ArrayList<UModelDO>();
    oracle.olap.awm.dataobject.SchemaDO schemaDO = ((UMntScriptDO)script).getSchemaDO();
    try
    {
      // Steps are gathered workspace by workspace, each workspace's dimensions before its cubes.
      // For example, workspaces A and B give A's dimensions, A's cubes, B's dimensions, then B's
      // cubes.
      for (Object aw : schemaDO.getDatabaseDO().getSchema(schemaDO.getName()).getAWs())
      {
        // A WorkspaceDO is built per workspace with its name, owner and schema set, because the
        // dimension and cube lookups go through it.
        WorkspaceDO wdo = new WorkspaceDO(schemaDO.getDatabaseDO());
        wdo.setName(((oracle.olapi.metadata.deployment.AW)aw).getName());
        wdo.setOwner(schemaDO.getName());
        wdo.setSchemaDO(schemaDO);
        steps.addAll(wdo.getDimensionDOs());
        steps.addAll(wdo.getCubeDOs());
      }
    }
    catch (java.sql.SQLException e)
    {
      // The error is shown, and any steps gathered before the failure are still offered.
      oracle.olap.awm.util.MiscUtils.showError(e);
    }
    return steps;
  }

  protected void addStep(UModelDO step)
  {
    m_gridPanel.addModelDO(step);
  }
}
