package oracle.olap.awm.util;

/**
 * A SQL data type as text, such as "VARCHAR2(30)" or "NUMBER(10,2)", split into its name, size
 * and scale.
 */
public class OracleSQLDataType
{
  /**
   * @param sqlText the data type, for example "NUMBER(10,2)", "VARCHAR2(30 CHAR)" or "DATE"
   */
  public OracleSQLDataType(String sqlText)
  {
    // A null or blank text gives an empty type, which getDataType reports as null.
    String text = (sqlText == null) ? "" : sqlText.trim();
    int open = text.indexOf('(');
    int close = text.lastIndexOf(')');
    // Without "(" before ")" the whole text is the name and there is no size, as for "DATE".
    if (open < 0 || close < open)
    {
      m_dataType = text;
      return;
    }
    m_dataType = text.substring(0, open).trim();
    // Kept untrimmed so toString restores it: "TIMESTAMP(6) WITH TIME ZONE" keeps " WITH TIME
    // ZONE" here.
    m_suffix = text.substring(close + 1);
    String inside = text.substring(open + 1, close).trim();
    // a length may say its unit: "30 CHAR" or "30 BYTE"
    int space = inside.indexOf(' ');
    // A unit is split off only when there is no scale, and it keeps its leading space: "30 CHAR"
    // gives size "30" and unit " CHAR".
    if (space > 0 && inside.indexOf(',') < 0)
    {
      m_unit = inside.substring(space);
      inside = inside.substring(0, space);
    }
    int comma = inside.indexOf(',');
    if (comma < 0)
      m_size = inside;
    else
    {
      m_size = inside.substring(0, comma).trim();
      m_scale = inside.substring(comma + 1).trim();
    }
  }

  public String getDataType()
  {
    return (m_dataType == null || m_dataType.length() == 0) ? null : m_dataType;
  }

  public void setDataType(String dataType)
  {
    m_dataType = dataType;
  }

  public String getDataTypeSize()
  {
    return m_size;
  }

  public void setDataTypeSize(String size)
  {
    m_size = size;
  }

  public String getDataTypeScale()
  {
    return m_scale;
  }

  public void setDataTypeScale(String scale)
  {
    m_scale = scale;
  }

  /**
   * @return the data type as SQL text
   */
  public String getSQLDataType()
  {
    return toString();
  }

  /**
   * @return true if both are of the same data type and this one's size is smaller than the
   *         other's
   */
  public boolean isSizeSmaller(OracleSQLDataType other)
  {
    if (m_dataType == null || !m_dataType.equalsIgnoreCase(other.m_dataType))
      return false;
    int size = toInt(m_size);
    int otherSize = toInt(other.m_size);
    // Type names match ignoring case. A size that is missing or not a number counts as -1 and
    // gives false.
    return size >= 0 && otherSize >= 0 && size < otherSize;
  }

  private static int toInt(String s)
  {
    try
    {
      return (s == null) ? -1 : Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return -1;
    }
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer((m_dataType == null) ? "" : m_dataType);
    // Scale and unit are written only along with a size.
    if (m_size != null && m_size.length() > 0)
    {
      sb.append('(').append(m_size);
      if (m_scale != null && m_scale.length() > 0)
        sb.append(',').append(m_scale);
      sb.append(m_unit).append(')');
    }
    sb.append(m_suffix);
    return sb.toString();
  }

  private String m_dataType;
  private String m_size;
  private String m_scale;
  private String m_unit = "";
  private String m_suffix = "";
}
