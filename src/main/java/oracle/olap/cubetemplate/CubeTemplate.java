package oracle.olap.cubetemplate;

import java.sql.Timestamp;

/**
 * A template as kept in the template table: who saved it and when, its name (and the name of the
 * row it replaces), the kind and holding object of what it holds, its file format release, its
 * texts, and how names are written in it.
 */
public class CubeTemplate
{
  private String templateName;
  /**
   * When it equals templateName and modified is set, persistXML deletes that row before inserting,
   * so saving under the same name replaces the template.
   */
  private String previousName;
  private String inSchemaMapping;
  /**
   * Handed to saveToXML as includeOwner: whether the written names carry their owner.
   */
  private boolean includeOlapObjectSchema;
  private String parent;
  private String version;
  private String description;
  private String comments;
  /**
   * With username and templateName it is the key DELETE_TEMPLATE deletes by; null for a template
   * that is not yet stored.
   */
  private Timestamp modified;
  private String username;
  /**
   * Kept as text; persistXML stores it with the holding object.
   */
  private String type;

  public String getTemplateName()
  {
    return templateName;
  }

  public void setTemplateName(String templateName)
  {
    this.templateName = templateName;
  }

  public String getPreviousName()
  {
    return previousName;
  }

  public void setPreviousName(String previousName)
  {
    this.previousName = previousName;
  }

  public String getInSchemaMapping()
  {
    return inSchemaMapping;
  }

  public void setInSchemaMapping(String inSchemaMapping)
  {
    this.inSchemaMapping = inSchemaMapping;
  }

  public boolean isIncludeOlapObjectSchema()
  {
    return includeOlapObjectSchema;
  }

  public void setIncludeOlapObjectSchema(boolean includeOlapObjectSchema)
  {
    this.includeOlapObjectSchema = includeOlapObjectSchema;
  }

  public String getParent()
  {
    return parent;
  }

  public void setParent(String parent)
  {
    this.parent = parent;
  }

  public String getVersion()
  {
    return version;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public String getComments()
  {
    return comments;
  }

  public void setComments(String comments)
  {
    this.comments = comments;
  }

  public Timestamp getModified()
  {
    return modified;
  }

  public void setModified(Timestamp modified)
  {
    this.modified = modified;
  }

  public String getUsername()
  {
    return username;
  }

  public void setUsername(String username)
  {
    this.username = username;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }
}
