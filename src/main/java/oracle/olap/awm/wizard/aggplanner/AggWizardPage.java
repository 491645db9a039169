package oracle.olap.awm.wizard.aggplanner;

import java.awt.Component;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.bali.ewt.wizard.WizardPage;
import oracle.olap.awm.ui.wizard.Wizard;

/**
 * A page of the aggregation plan wizard: entering it calls onEnterPage, validating it
 * onLeavePage.
 */
public abstract class AggWizardPage extends WizardPage implements WizardListener
{
  protected AggWizardPage()
  {
    // The page listens to its own wizard's events; these drive onEnterPage and onLeavePage.
    addWizardListener(this);
  }

  /**
   * Sets the content and the title of the page.
   *
   * @param image the name of the page's image (the pages show none)
   */
  protected void initialise(Component panel, String image, String title)
  {
    // image plays no part.
    setContent(panel);
    setTitle(title);
  }

  public Wizard getWizard()
  {
    return (Wizard)super.getWizard();
  }

  public AggPlanWizard getAggPlanWizard()
  {
    return (AggPlanWizard)getWizard();
  }

  protected void onEnterPage()
  {
  }

  protected void onLeavePage()
  {
  }

  public void wizardSelectionChanged(WizardEvent e)
  {
    onEnterPage();
  }

  public void wizardValidatePage(WizardEvent e)
  {
    // Nothing here cancels the event, so validation of these pages always lets the wizard move on.
    onLeavePage();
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
}
