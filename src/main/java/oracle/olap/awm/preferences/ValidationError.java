package oracle.olap.awm.preferences;

import java.awt.Component;

/**
 * Why the values of a tab of the preferences cannot be saved.
 */
public class ValidationError
{
  /**
   * @param key     the resource key of the message, or null when the message is given
   * @param message the message, or null when the key is given
   * @param tab     the tab of the wrong value, or null
   * @param control the control of the wrong value, or null
   */
  public ValidationError(String key, String message, Component tab, Component control)
  {
    m_key = key;
    m_message = message;
    m_tab = tab;
    m_control = control;
  }

  public String getMessage()
  {
    // A given message wins over the key. With neither a message nor a key, the result is null.
    return (m_message != null || m_key == null) ? m_message : oracle.olap.awm.util.ResourceUtils.getString(m_key);
  }

  public Component getTab()
  {
    return m_tab;
  }

  public Component getControl()
  {
    return m_control;
  }

  private String m_key;
  private String m_message;
  private Component m_tab;
  private Component m_control;
}
