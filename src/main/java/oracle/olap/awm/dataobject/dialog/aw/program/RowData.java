package oracle.olap.awm.dataobject.dialog.aw.program;

import oracle.olap.awm.dataobject.aw.Property;

/**
 * A row of the properties grid: a property's name and value, and whether it is to be deleted.
 * The empty row at the end of the grid is where a new property is typed.
 */
class RowData
{
  RowData()
  {
  }

  RowData(Property property)
  {
    m_name = property.getName();
    m_value = property.getValue();
  }

  String getName()
  {
    return m_name;
  }

  void setName(String name)
  {
    m_name = name;
  }

  String getValue()
  {
    return m_value;
  }

  void setValue(String value)
  {
    m_value = value;
  }

  boolean isToBeDeleted()
  {
    return m_toBeDeleted;
  }

  void setToBeDeleted(boolean toBeDeleted)
  {
    m_toBeDeleted = toBeDeleted;
  }

  private String m_name = "";
  private String m_value = "";
  private boolean m_toBeDeleted;
}
