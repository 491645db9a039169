package oracle.olap.awm.wizard.awbuild;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.wizard.WizardEvent;
import oracle.olap.awm.util.ResourceUtils;

/**
 * The page of the build wizard on which the order and the refresh method of each object to build
 * are chosen.
 */
public class UBuildRefreshMethodsPage extends UBuildWizardPage
{
  public UBuildRefreshMethodsPage(UBuildWizard wizard)
  {
    m_panel = new UBuildRefreshMethodsPagePanel(wizard);
    // Gives the panel a link back to this page.
    m_panel.buildOptionsPage = this;
    initialise(m_panel, "onepixel.gif", ResourceUtils.getString("BUILD_WIZARD.PAGE.REFRESH_METHODS.TITLE"));
  }

  /**
   * Fills the table from the wizard's build candidates.
   */
  protected void onEnterPage()
  {
    getWizard().setHelpID("awmmod_cs_wiz_build_task_page");
    // Refilled on each entry, so changes to the selection on the first page show up here.
    m_panel.setRefreshMethodsPagePanelInputs();
  }

  /**
   * Writes the chosen refresh methods into the wizard; errors found stop the wizard on this page.
   */
  public void wizardValidatePage(WizardEvent e)
  {
    // Returns error text; null or empty means there are no errors. onLeavePage is not called by
    // this override.
    String errors = m_panel.setRefreshMethodCodesAndCandidates();
    if (errors != null && errors.length() > 0)
    {
      getWizard().showErrorMessage(errors, null);
      ((Cancelable)e).cancel();
    }
  }

  private UBuildRefreshMethodsPagePanel m_panel;
}
