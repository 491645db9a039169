package oracle.olap.awm.dataobject.olapcatalog;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A cube of a workspace as the older OLAP catalog lists it.
 */
public class AwCubeDO extends DataObject
{
  public AwCubeDO(String owner, String name)
  {
    super(name);
    // The owner is kept next to the name, so equal names under different schemas stay apart.
    m_owner = owner;
  }

  /**
   * The schema that owns the object.
   */
  public String getOwner()
  {
    return m_owner;
  }

  private String m_owner;
}
