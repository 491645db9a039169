package oracle.olap.awm.navigator.inspector;

import java.lang.reflect.Method;

/**
 * One row of the inspector: the name of a property of an object and its value. Rows sort by name.
 */
class RowData implements Comparable
{
  RowData(String name, Object value)
  {
    m_name = name;
    m_value = value;
  }

  /**
   * The property that the getter reads ("getLongName" gives "Long Name"), with the value it
   * returns for the object.
   */
  RowData(Method getter, Object object)
  {
    String name = getter.getName();
    if (name.startsWith("get"))
      name = name.substring(3);
    else if (name.startsWith("is"))
      name = name.substring(2);
    // A space goes only between a lower-case letter and a capital. For example, "getOLAPName"
    // gives "OLAPName", and "isVisible" gives "Visible".
    m_name = name.replaceAll("([a-z])([A-Z])", "$1 $2");
    try
    {
      // A getter that needs arguments or throws leaves the value null.
      m_value = getter.invoke(object);
    }
    catch (Exception e)
    {
      m_value = null;
    }
  }

  String getName()
  {
    return m_name;
  }

  Object getValue()
  {
    return m_value;
  }

  public int compareTo(Object o)
  {
    // Case is ignored, so names that differ only in case sort as equal.
    return m_name.compareToIgnoreCase(((RowData) o).m_name);
  }

  private String m_name;
  private Object m_value;
}
