package oracle.olap.awm.dataobject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A synonym of a schema and the table it stands for.
 */
public class SynonymDO extends DataObject
{
  public SynonymDO(String in_name, String in_tableOwner, String in_tableName)
  {
    super(in_name);
    m_tableOwner = in_tableOwner;
    m_tableName = in_tableName;
  }

  /**
   * From a row of the columns name, table_owner and table_name.
   */
  public static SynonymDO fromResultSet(ResultSet in_rs) throws SQLException
  {
    // getString gives null for a SQL NULL column, and that null is kept as the owner or table
    // name.
    return new SynonymDO(in_rs.getString("name"), in_rs.getString("table_owner"), in_rs.getString("table_name"));
  }

  public String getTableOwner()
  {
    return m_tableOwner;
  }

  public String getTableName()
  {
    return m_tableName;
  }

  private String m_tableOwner;
  private String m_tableName;
}
