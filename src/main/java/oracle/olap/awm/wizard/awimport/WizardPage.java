package oracle.olap.awm.wizard.awimport;

import java.awt.Component;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.olap.awm.ui.wizard.Wizard;

/**
 * A page of the import wizard: entering it calls onEnterPage, validating it onLeavePage.
 */
public abstract class WizardPage extends oracle.bali.ewt.wizard.WizardPage implements WizardListener
{
  protected WizardPage()
  {
    // Listens to itself so subclasses get onEnterPage and onLeavePage without registering.
    addWizardListener(this);
  }

  /**
   * Sets the content and the title of the page.
   *
   * @param image the name of the page's image (the pages show none)
   */
  protected void initialise(Component panel, String image, String title)
  {
    setContent(panel);
    setTitle(title);
  }

  public Wizard getWizard()
  {
    return (Wizard)super.getWizard();
  }

  public ImportWizard getImportWizard()
  {
    // Throws ClassCastException on a page placed in any other wizard, such as the composite
    // wizard.
    return (ImportWizard)getWizard();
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

  /**
   * A subclass overriding this must call onLeavePage itself.
   */
  public void wizardValidatePage(WizardEvent e)
  {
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
