package oracle.olap.awm.app.db;

/**
 * One query of a NamedQueries file: its name (attribute "name") and its SQL (the element's
 * text).
 */
public class NamedQuery
{
  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setText(String text)
  {
    m_text = text;
  }

  public String getText()
  {
    return m_text;
  }

  /**
   * Both fields are null until the binding sets them.
   */
  private String m_name;
  private String m_text;
}
