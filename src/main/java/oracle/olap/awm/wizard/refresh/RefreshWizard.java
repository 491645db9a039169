package oracle.olap.awm.wizard.refresh;

import java.util.HashMap;
import java.util.Map;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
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
      m_targetCubeNames.putAll(targetCubeNames);
    }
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
  private boolean m_refreshDimensions;
}
