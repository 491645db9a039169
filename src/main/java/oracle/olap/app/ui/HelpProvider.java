package oracle.olap.app.ui;

import javax.swing.JPanel;

/**
 * Shows the help topic of the given id for a panel of a shared dialog.
 */
public interface HelpProvider
{
  /**
   * helpId names the topic, and panel is the page of the dialog that asks for it.
   */
  public void showHelp(JPanel panel, String helpId);
}
