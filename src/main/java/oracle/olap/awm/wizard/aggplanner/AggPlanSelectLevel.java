package oracle.olap.awm.wizard.aggplanner;

import java.util.Hashtable;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the aggregation plan wizard on which the levels to aggregate to are chosen.
 */
public class AggPlanSelectLevel extends AggWizardPage
{
  public AggPlanSelectLevel(Hashtable dimensionLevelTable)
  {
    m_panel = new AggPlanSelectLevelPanel(dimensionLevelTable);
    // The image name is not shown; initialise takes no account of it.
    initialise(m_panel, "awImport.gif", ResourceUtils.getString("AGGPLAN_WIZARD.PAGE.SELECT_LEVELS.TITLE"));
  }

  public AggPlanSelectLevelPanel getPanel()
  {
    return m_panel;
  }

  protected void onEnterPage()
  {
    // Entering the page switches the wizard's help to the levels topic.
    getWizard().setHelpID("wizard_aggplan_levels");
  }

  private AggPlanSelectLevelPanel m_panel;
}
