package oracle.olap.app.table;

/**
 * One named SQL query of a Queries resource.
 */
public class Query
{
  private String name;
  private String text;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getText()
  {
    return text;
  }

  public void setText(String text)
  {
    // Trimmed so the whitespace around the SQL in the XML resource does not reach the statement. A
    // null text throws NullPointerException.
    this.text = text.trim();
  }
}
