package oracle.olap.awm.ui.wizard;

import javax.swing.JPanel;

import oracle.olap.awm.app.AwmHelp;

/**
 * The content of a page of a Wizard, with the page's help topic.
 */
public class WizardPanel extends JPanel
{
  /**
   * @param helpID the help topic of the page
   */
  public WizardPanel(String helpID)
  {
    // Each page registers its help topic as it is made; setWizardHelpPage can replace it later.
    setWizardHelpPage(helpID);
  }

  /**
   * @param helpID the help topic that replaces the page's topic
   */
  public void setWizardHelpPage(String helpID)
  {
    AwmHelp.getInstance().setHelpID(this, helpID);
  }
}
