package oracle.olap.awm.dataobject.dialog;

import java.awt.Component;

import oracle.olap.awm.util.ResourceUtils;

/**
 * The result of a failed PropertyPanel.validateFields: the message, the panel holding the faulty
 * field and the field itself, so that the viewer can show the message and put the focus there.
 */
public class ValidationError
{
  /**
   * @param messageKey resource key of the message (read with args), or null
   * @param message    message text used as given when messageKey is null
   * @param panel      the panel that holds the faulty field
   * @param component  the faulty field, or null
   * @param args       the arguments of the keyed message, or null
   */
  public ValidationError(String messageKey, String message, PropertyPanel panel,
                         Component component, Object[] args)
  {
    // The key, when given, always wins over the plain message; both are kept as passed.
    m_messageKey = messageKey;
    m_message = message;
    m_panel = panel;
    m_component = component;
    m_args = args;
  }

  /**
   * Returns the text to show: the keyed message when a key was given, else the plain message.
   */
  public String getMessage()
  {
    // Null args read the keyed text as it stands, without formatting any arguments into it.
    if (m_messageKey != null)
    {
      return (m_args == null) ? ResourceUtils.getString(m_messageKey)
                              : ResourceUtils.getString(m_messageKey, m_args);
    }
    return m_message;
  }

  public PropertyPanel getPanel()
  {
    return m_panel;
  }

  /**
   * Null when the message is about the panel as a whole; then there is no field to focus.
   */
  public Component getComponent()
  {
    return m_component;
  }

  /**
   * Gives the same text as getMessage, so the key is read again on each call.
   */
  public String toString()
  {
    return getMessage();
  }

  private String m_messageKey;
  private String m_message;
  private PropertyPanel m_panel;
  private Component m_component;
  private Object[] m_args;
}
