package oracle.olap.awm.calcxml;

/**
 * One choice of a template parameter: its text (a resource key or plain text), an optional type
 * ("level" marks a choice for level hierarchies only) and, for a hierarchy parameter, the
 * placeholder renames of its sub-template ("key=value,...").
 */
public class Item
{
  private String text;
  private String type;
  /**
   * Empty rather than null, so a choice without renames needs no null check.
   */
  private String uiParams = "";

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    // Trimmed here, so whitespace from the XML never reaches a resource lookup; a null text
    // throws.
    this.text = text.trim();
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getUiParams()
  {
    return uiParams;
  }

  public void setUiParams(String uiParams)
  {
    this.uiParams = uiParams;
  }
}
