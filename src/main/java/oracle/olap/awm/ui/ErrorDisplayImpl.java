package oracle.olap.awm.ui;

import java.awt.Component;

import javax.swing.JOptionPane;

import oracle.olap.app.ErrorDisplay;
import oracle.olap.awm.util.MiscUtils;
import oracle.olap.awm.util.ResourceUtils;

/**
 * Shows the errors of the shared dialogs the way the program shows its own.
 */
public class ErrorDisplayImpl implements ErrorDisplay
{
  public void show(Exception e, Component parent)
  {
    // A null error gives a null message.
    show(e, (e == null) ? null : e.getLocalizedMessage(), parent);
  }

  public void show(Exception e, String message, Component parent)
  {
    show(e, message, ResourceUtils.getString("ERROR_DIALOG.NAME"), parent);
  }

  /**
   * @param e       the error, or null for a message only
   * @param message the text shown
   * @param title   the title of the dialog
   * @param parent  the component the dialog belongs to
   */
  public void show(Exception e, String message, String title, Component parent)
  {
    // With an error, MiscUtils shows it and the title and parent are not used.
    if (e != null)
      MiscUtils.showError(message, e);
    else
      JOptionPane.showMessageDialog(parent, MiscUtils.getMessagePanel(message), title,
                                    JOptionPane.ERROR_MESSAGE);
  }
}
