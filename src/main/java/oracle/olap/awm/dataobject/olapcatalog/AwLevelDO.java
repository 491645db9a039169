package oracle.olap.awm.dataobject.olapcatalog;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A level of a dimension of a workspace as the older OLAP catalog lists it, with its display
 * name.
 */
public class AwLevelDO extends DataObject
{
  public AwLevelDO(String name, String displayName)
  {
    super(name);
    m_displayName = displayName;
  }

  /**
   * The name shown: the display name, else the name.
   */
  public String getDisplayName()
  {
    // A null or empty display name falls back to the name, so a label is always there.
    return m_displayName == null || m_displayName.length() == 0 ? getName() : m_displayName;
  }

  private String m_displayName;
}
