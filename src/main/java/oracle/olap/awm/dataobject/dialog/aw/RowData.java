package oracle.olap.awm.dataobject.dialog.aw;

import oracle.olap.awm.dataobject.aw.Property;

/**
 * A row of the properties grid: a property's name and value, and whether it is to be deleted.
 * The empty row at the end of the grid is where a new property is typed.
 */
public class RowData
{
  public RowData()
  {
  }

  /**
   * Takes the name and value the property has now. Later changes to the property do not reach the
   * row.
   */
  public RowData(Property property)
  {
    m_name = property.getName();
    m_value = property.getValue();
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public boolean isToBeDeleted()
  {
    return m_toBeDeleted;
  }

  public void setToBeDeleted(boolean toBeDeleted)
  {
    m_toBeDeleted = toBeDeleted;
  }

  /**
   * Both start empty rather than null, so the blank new-property row reads as two empty strings.
   */
  private String m_name = "";
  private String m_value = "";
  private boolean m_toBeDeleted;
}
