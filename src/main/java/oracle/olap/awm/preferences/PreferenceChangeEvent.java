package oracle.olap.awm.preferences;

import java.util.EventObject;

/**
 * Tells that a tab of the preferences changed a preference.
 */
public class PreferenceChangeEvent extends EventObject
{
  /**
   * @param tab  the tab that saved the preference
   * @param name the name of the preference changed
   */
  public PreferenceChangeEvent(Tab tab, String name)
  {
    // The tab is the event's source.
    super(tab);
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  private String m_name;
}
