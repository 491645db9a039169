package oracle.olap.awm.ui;

/**
 * An object shown in a list or combo box under a display string of its own.
 */
public class Wrapper
{
  public Wrapper()
  {
    this(null, null);
  }

  /**
   * @param object        the object wrapped
   * @param displayString the text shown for it
   */
  public Wrapper(Object object, String displayString)
  {
    m_object = object;
    m_displayString = displayString;
  }

  public Object getObject()
  {
    return m_object;
  }

  /**
   * Package access lets WrapperComboBox use one Wrapper for every item.
   */
  void setObject(Object object)
  {
    m_object = object;
  }

  /**
   * @return the display string given, or else the object's own string
   */
  public String getDisplayString()
  {
    if (m_displayString != null)
      return m_displayString;
    // With neither a display string nor an object, the text is empty.
    return (m_object == null) ? "" : m_object.toString();
  }

  public String toString()
  {
    return getDisplayString();
  }

  private Object m_object;
  private String m_displayString;
}
