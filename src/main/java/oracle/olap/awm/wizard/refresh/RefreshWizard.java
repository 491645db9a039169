package oracle.olap.awm.wizard.refresh;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.DefaultListModel;

import oracle.AWAction.BuildDatabase;
import oracle.AWXML.AW;
import oracle.AWXML.Cube;
import oracle.AWXML.CubeDimRef;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.dataobject.olapcatalog.CubeDO;
import oracle.olap.awm.ui.Wrapper;
import oracle.olap.awm.ui.wizard.Wizard;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The refresh wizard of a workspace made from the OLAP catalog: its pages choose the cubes to
 * refresh and whether the dimensions are refreshed with them. The cubes of the workspace may be
 * named apart from their source cubes; the wizard keeps that naming.
 */
public class RefreshWizard extends Wizard
{
  public RefreshWizard(WorkspaceDO workspaceDO, Map<String, String> targetCubeNames)
  {
    super(ResourceUtils.getString("REFRESH_WIZARD.TITLE"), "wizard_aw_refresh_welcome", workspaceDO);
    m_workspaceDO = workspaceDO;
    if (targetCubeNames != null)
    {
      // Copied, so later changes to the caller's map have no effect. A null map means no cube is
      // renamed.
      m_targetCubeNames.putAll(targetCubeNames);
    }
    // the cubes of the workspace: offered (by name) in the catalog tree of the first page and
    // listed, to be ticked for the refresh, on the second
    AW aw = workspaceDO.getModelAW();
    // Without a model workspace, no workspace cube is offered.
    if (aw != null)
    {
      for (Object o : aw.getCubes())
      {
        m_cubesInAW.add(new CubeDO(workspaceDO.getOwner(), ((Cube)o).getName()));
      }
    }
    m_objectsPanel = new RefreshPageObjectsPanel(null, m_cubesInAW, this);
    m_cubesPanel = new RefreshPageAWCubesObjectsPanel(this);
    addPage(new WizardPage(m_objectsPanel, ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS.TOP_LABEL")));
    WizardPage cubesPage = new WizardPage(m_cubesPanel, ResourceUtils.getString("REFRESH_WIZARD.PAGE.SELECT_OBJECTS_REFRESH.TOP_LABEL"));
    cubesPage.addWizardListener(new WizardListener()
    {
      public void wizardSelectionChanged(WizardEvent e)
      {
        fillCubes();
      }

      public void wizardValidatePage(WizardEvent e)
      {
      }

      public void wizardApplyState(WizardEvent e)
      {
      }

      public void wizardFinished(WizardEvent e)
      {
      }

      public void wizardCanceled(WizardEvent e)
      {
      }
    });
    addPage(cubesPage);
  }

  /**
   * Lists on the second page, once, the cubes of the workspace and those chosen on the first.
   */
  private void fillCubes()
  {
    // Only the first entry fills the list, so a choice changed on the first page afterwards is not
    // taken up.
    if (m_cubesFilled)
      return;
    m_cubesFilled = true;
    Vector cubes = new Vector(m_cubesInAW);
    java.util.Set<String> names = new java.util.HashSet<String>();
    // Workspace cubes come first. A chosen cube is added only if no cube of that name is already
    // listed, whatever its owner.
    for (Object o : m_cubesInAW)
      names.add(((CubeDO)o).getName());
    DefaultListModel chosen = (DefaultListModel)m_objectsPanel.getSelectedList().getModel();
    for (int i = 0; i < chosen.getSize(); i++)
    {
      Object o = ((Wrapper)chosen.get(i)).getObject();
      if (o instanceof CubeDO && !names.contains(((CubeDO)o).getName()))
      {
        names.add(((CubeDO)o).getName());
        cubes.add(o);
      }
    }
    m_cubesPanel.updateGrid(cubes);
  }

  /**
   * Refreshes the cubes ticked on the second page (by their names in the workspace), with their
   * dimensions when the dimensions are to be refreshed too.
   */
  public void wizardFinished(WizardEvent e)
  {
    // Covers a finish before the second page was ever shown.
    fillCubes();
    m_cubesPanel.generateCubeRefreshList();
    BuildDatabase build = new BuildDatabase();
    AW aw = m_workspaceDO.getModelAW();
    for (Object o : m_cubesPanel.getCubesToRefresh())
    {
      // Chosen cubes are looked up by their workspace name, and one not in the workspace is
      // skipped.
      Cube cube = aw.findCube(getTargetCubeName(((CubeDO)o).getName()));
      if (cube == null)
        continue;
      build.addBuildList(cube);
      if (getDimensionRefreshPolicy())
      {
        // Every dimension the cube refers to joins the build list after the cube.
        for (Object ref : cube.getCubeDimRefs())
          build.addBuildList(((CubeDimRef)ref).getDimension());
      }
    }
    build.Execute();
  }

  public WorkspaceDO getWorkspaceDO()
  {
    return m_workspaceDO;
  }

  /**
   * Returns the name of the workspace cube made from the source cube; a cube not renamed keeps
   * its name.
   */
  public String getTargetCubeName(String sourceCubeName)
  {
    // For example, with {"SALES" -> "SALES_AW"}, "SALES" gives "SALES_AW" and "UNITS" stays
    // "UNITS".
    String target = m_targetCubeNames.get(sourceCubeName);
    return (target == null) ? sourceCubeName : target;
  }

  public boolean getDimensionRefreshPolicy()
  {
    return m_refreshDimensions;
  }

  public void setDimensionRefreshPolicy(boolean refreshDimensions)
  {
    m_refreshDimensions = refreshDimensions;
  }

  private WorkspaceDO m_workspaceDO;
  private Map<String, String> m_targetCubeNames = new HashMap<String, String>();
  /**
   * Dimensions are not refreshed unless this is set.
   */
  private boolean m_refreshDimensions;
  private Vector m_cubesInAW = new Vector();
  private RefreshPageObjectsPanel m_objectsPanel;
  private RefreshPageAWCubesObjectsPanel m_cubesPanel;
  private boolean m_cubesFilled;
}
