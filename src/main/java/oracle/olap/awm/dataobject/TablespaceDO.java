/*
 * Wraps a tablespace as a data object identified only by its name, read from a tablespace_name
 * column.
 */
package oracle.olap.awm.dataobject;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A tablespace of the database.
 */
public class TablespaceDO extends DataObject
{
  public TablespaceDO(String in_name)
  {
    super(in_name);
  }

  public static TablespaceDO fromResultSet(ResultSet in_rs) throws SQLException
  {
    return new TablespaceDO(in_rs.getString("tablespace_name"));
  }
}
