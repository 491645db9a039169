package oracle.olap.awm.ui.wizard;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import oracle.bali.ewt.wizard.WizardEvent;
import oracle.bali.ewt.wizard.WizardListener;
import oracle.olap.awm.app.AwmHelp;
import oracle.olap.awm.dataobject.DataObject;

/**
 * A wizard of the program, shown in a modal dialog (showInDialog) with a help topic per page.
 */
public class Wizard extends oracle.bali.ewt.wizard.Wizard
{
  /** The number of the Next button, for setButtonsText. */
  public static final int NEXT_BUTTON = 4;
  /** The number of the Finish button, for setButtonsText. */
  public static final int FINISH_BUTTON = 5;

  public Wizard()
  {
    // No title, help topic or data object.
    this("", null, null);
  }

  /**
   * @param title      the title of the wizard's dialog
   * @param helpID     the help topic of the first page
   * @param dataObject the object the wizard works on (its pages keep it)
   */
  public Wizard(String title, String helpID, DataObject dataObject)
  {
    m_title = title;
    setHelpID(helpID);
    addWizardListener(new WizardListener()
    {
      public void wizardSelectionChanged(WizardEvent e)
      {
        // texts a page gave the buttons are its own: another page shows the buttons' own texts
        if (m_relabelledBy != null && m_relabelledBy != e.getPage())
        {
          setButtonsText(NEXT_BUTTON, m_nextText);
          setButtonsText(FINISH_BUTTON, m_finishText);
          m_relabelledBy = null;
        }
      }

      public void wizardValidatePage(WizardEvent e)
      {
      }

      public void wizardApplyState(WizardEvent e)
      {
      }

      public void wizardFinished(WizardEvent e)
      {
        // The subclass's work runs before the dialog is hidden; close(true) then makes
        // showInDialog return true.
        Wizard.this.wizardFinished(e);
        close(true);
      }

      public void wizardCanceled(WizardEvent e)
      {
        // Cancel hides the dialog with m_finished false, so showInDialog returns false.
        close(false);
      }
    });
  }

  /**
   * Called when the wizard is finished, before its dialog closes; a wizard that applies the pages
   * not visited overrides it.
   */
  public void wizardFinished(WizardEvent e)
  {
  }

  /**
   * Sets the help topic shown for the wizard (each page sets its own when it is entered).
   */
  public void setHelpID(String helpID)
  {
    if (helpID != null)
      AwmHelp.getInstance().setHelpID(this, helpID);
  }

  public void setResizable(boolean resizable)
  {
    // Kept for dialogs that showInDialog makes later, and applied at once to a dialog already
    // shown.
    m_resizable = resizable;
    if (m_dialog != null)
      m_dialog.setResizable(resizable);
  }

  /**
   * Shows the wizard in a modal dialog until it is finished or cancelled.
   *
   * @return true if the wizard was finished
   */
  public boolean showInDialog(Frame owner)
  {
    // Reset so a finished earlier run does not count for this one.
    m_finished = false;
    m_dialog = new JDialog(owner, m_title, true);
    m_dialog.getContentPane().add(this);
    m_dialog.setResizable(m_resizable);
    m_dialog.pack();
    m_dialog.setLocationRelativeTo(owner);
    AwmHelp.registerClientWindow(m_dialog);
    // Blocks here, the dialog being modal, until close hides it.
    m_dialog.setVisible(true);
    AwmHelp.unregisterClientWindow(m_dialog);
    // The wizard is taken out of the dialog before the dialog is disposed, so the same wizard can
    // be shown again in a new dialog.
    m_dialog.getContentPane().remove(this);
    m_dialog.dispose();
    // From here getDialog returns null and error messages are placed over the wizard itself.
    m_dialog = null;
    return m_finished;
  }

  /**
   * @return the dialog the wizard is shown in, or null when it is not shown
   */
  public JDialog getDialog()
  {
    return m_dialog;
  }

  /**
   * Changes, for the page shown, the text of a button: NEXT_BUTTON or FINISH_BUTTON (the build
   * wizard's options page gives them their own texts, WIZARD_NEXT and WIZARD_FINISH; a review
   * page calls Next Finish and Finish Close). The other pages show the buttons' own texts.
   */
  public void setButtonsText(int button, String text)
  {
    // the buttons of the wizard are in its last part, in order: Back, Next, Finish, Cancel
    List<JButton> buttons = new ArrayList<JButton>();
    // Only the last child of the wizard is searched; when no buttons are found, nothing changes.
    if (getComponentCount() > 0 && getComponent(getComponentCount() - 1) instanceof Container)
      findButtons((Container) getComponent(getComponentCount() - 1), buttons);
    int index = (button == NEXT_BUTTON) ? 1 : (button == FINISH_BUTTON) ? 2 : -1;
    if (index >= 0 && index < buttons.size())
    {
      // The buttons' own texts are saved once, before any page changes them, so that
      // wizardSelectionChanged can restore them.
      if (m_nextText == null)
      {
        m_nextText = buttons.get(1).getText();
        m_finishText = buttons.get(2).getText();
      }
      // Remembered so that leaving this page puts the buttons' own texts back.
      m_relabelledBy = getSelectedPage();
      // The text is shown with its mnemonic marker taken out.
      buttons.get(index).setText(oracle.bali.share.nls.StringUtils.stripMnemonic(text));
    }
  }

  /**
   * Shows an error message over the wizard.
   *
   * @param title the title of the message, or null for the wizard's title
   */
  public void showErrorMessage(String message, String title)
  {
    // Shown over the dialog while it is up, otherwise over the wizard.
    JOptionPane.showMessageDialog(m_dialog != null ? (Component) m_dialog : this, message,
                                  (title == null) ? m_title : title, JOptionPane.ERROR_MESSAGE);
  }

  private void close(boolean finished)
  {
    m_finished = finished;
    if (m_dialog != null)
      m_dialog.setVisible(false);
  }

  /**
   * Collects buttons depth first, in the order of each container's children.
   */
  private static void findButtons(Container container, List<JButton> buttons)
  {
    for (Component c : container.getComponents())
    {
      if (c instanceof JButton)
        buttons.add((JButton) c);
      else if (c instanceof Container)
        findButtons((Container) c, buttons);
    }
  }

  private String m_title;
  private JDialog m_dialog;
  private boolean m_resizable = false;
  private boolean m_finished;
  /** The page that gave the buttons texts of its own, and the buttons' own texts. */
  private Object m_relabelledBy;
  private String m_nextText;
  private String m_finishText;
}
