package oracle.olap.awm.ui.dialog;

import javax.swing.JPanel;

import oracle.olap.awm.app.AwmHelp;

/**
 * The content of a ThreadedDialog, with the help topic shown for it.
 */
public class ThreadedDialogPanel extends JPanel
{
  /**
   * @param dialog the dialog that shows the panel
   * @param helpID the ID of the panel's help topic
   */
  public ThreadedDialogPanel(ThreadedDialog dialog, String helpID)
  {
    m_dialog = dialog;
    // The help topic is tied to the panel itself, so it goes wherever the panel is shown.
    AwmHelp.getInstance().setHelpID(this, helpID);
  }

  public ThreadedDialog getDialog()
  {
    return m_dialog;
  }

  private ThreadedDialog m_dialog;
}
