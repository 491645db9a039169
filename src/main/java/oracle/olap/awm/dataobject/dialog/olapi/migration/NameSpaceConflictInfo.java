package oracle.olap.awm.dataobject.dialog.olapi.migration;

/**
 * A name that clashes with another object of the schema's name space: the name, what it clashes
 * with, and what the user should do.
 */
public class NameSpaceConflictInfo
{
  /**
   * The checker passes message texts already resolved from resources, not keys.
   */
  public NameSpaceConflictInfo(String objectName, String errorText, String actionText)
  {
    m_objectName = objectName;
    m_errorText = errorText;
    m_actionText = actionText;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

  public String getErrorText()
  {
    return m_errorText;
  }

  public String getActionText()
  {
    return m_actionText;
  }

  private String m_objectName;
  private String m_errorText;
  private String m_actionText;
}
