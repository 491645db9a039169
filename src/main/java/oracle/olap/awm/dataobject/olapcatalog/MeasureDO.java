package oracle.olap.awm.dataobject.olapcatalog;

import oracle.olap.awm.dataobject.DataObject;

/**
 * A measure of a cube of the older OLAP catalog.
 */
public class MeasureDO extends DataObject
{
  public MeasureDO(String owner, String name)
  {
    super(name);
    m_owner = owner;
  }

  /**
   * A measure of the catalog cube of the owner.
   */
  public MeasureDO(String owner, String cubeName, String name)
  {
    this(owner, name);
    // Only this constructor sets the cube; with the two-argument one, getCubeName returns null.
    m_cubeName = cubeName;
  }

  /**
   * The cube of the measure, when known.
   */
  public String getCubeName()
  {
    return m_cubeName;
  }

  /**
   * The schema that owns the object.
   */
  public String getOwner()
  {
    return m_owner;
  }

  private String m_owner;
  private String m_cubeName;
}
