package oracle.olap.awm.dataobject;

/**
 * A column of a table or view of a schema.
 */
public class ColumnDO extends DataObject
{
  /**
   * The data type is stored as passed and never checked.
   */
  public ColumnDO(String in_name, String in_dataType)
  {
    super(in_name);
    m_dataType = in_dataType;
  }

  public String getDataType()
  {
    return m_dataType;
  }

  private String m_dataType;
}
