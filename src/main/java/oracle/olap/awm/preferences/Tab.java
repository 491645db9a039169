package oracle.olap.awm.preferences;

import javax.swing.JPanel;

import oracle.olap.awm.app.AwmHelp;

/**
 * A tab of the preferences dialog: it shows its preferences, checks them and saves them.
 */
public abstract class Tab extends JPanel
{
  /**
   * @param helpID the help topic of the tab
   */
  public Tab(String helpID)
  {
    // Ties the tab to its help topic.
    AwmHelp.getInstance().setHelpID(this, helpID);
  }

  /**
   * Fills the tab's controls from the preferences.
   */
  public abstract void populateFromPreferences();

  /**
   * @return why the values cannot be saved, or null if they can
   */
  public abstract ValidationError validateFields();

  /**
   * Saves the values.
   *
   * @return the change made, or null
   */
  public abstract PreferenceChangeEvent savePreferences();
}
