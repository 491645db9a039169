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
}
