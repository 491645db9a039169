package oracle.olap.app.calcfactory.calclist;

/**
 * How a generated calculated measure is named and described: four string expressions (see
 * StringExprParser) for its name, description, long description and short description.
 */
public class CalcNameFormat
{
  private String name;
  private String description;
  private String longDescription;
  private String shortDescription;
  private String comment;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getLongDescription()
  {
    return longDescription;
  }

  public void setLongDescription(String longDescription)
  {
    this.longDescription = longDescription;
  }

  public String getShortDescription()
  {
    return shortDescription;
  }

  public void setShortDescription(String shortDescription)
  {
    this.shortDescription = shortDescription;
  }

  /**
   * A note kept with the format, such as the names its expressions may use.
   */
  public void setComment(String comment)
  {
    this.comment = comment;
  }

  /**
   * Sets one expression: which is name, description, shortDescription or longDescription.
   */
  public void setRule(String which, String rule)
  {
    // Any other value, including "name" and null, sets the name expression.
    if ("description".equals(which))
      description = rule;
    else if ("shortDescription".equals(which))
      shortDescription = rule;
    else if ("longDescription".equals(which))
      longDescription = rule;
    else
      name = rule;
  }

  /**
   * The format as the XML element of a saved list.
   */
  public String toXML()
  {
    // Written as Name with a capital N; JavaXMLBind matches setters ignoring case, so it still
    // reaches setName. The comment is not written.
    return "<CalcNameFormat Name=\"" + escape(name) + "\" description=\"" + escape(description)
      + "\" longDescription=\"" + escape(longDescription) + "\" shortDescription=\"" + escape(shortDescription) + "\"/>";
  }

  static String escape(String s)
  {
    // & is replaced first so the & of the entities added after it is not escaped again: a<"b gives
    // a&lt;&quot;b. Null becomes "", so a null expression reads back as empty.
    return (s == null) ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;").replace("'", "&apos;");
  }
}
