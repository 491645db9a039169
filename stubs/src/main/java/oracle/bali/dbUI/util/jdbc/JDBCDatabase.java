// Stand-in of the UI toolkit: the schemas of a database reached over JDBC (from its metadata).
package oracle.bali.dbUI.util.jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;

public class JDBCDatabase implements Database
{
  public JDBCDatabase(Connection connection)
  {
    _connection = connection;
  }

  public Connection getConnection() { return _connection; }

  public int getSchemaCount() { return _names().size(); }

  public String getSchemaName(int index) { return _names().get(index); }

  public Schema getSchema(int index) { return new JDBCSchema(_connection, this, getSchemaName(index)); }

  private List<String> _names()
  {
    if (_schemas == null)
    {
      _schemas = new ArrayList<String>();
      try (ResultSet rs = _connection.getMetaData().getSchemas())
      {
        while (rs.next())
          _schemas.add(rs.getString(1));
      }
      catch (SQLException e)
      {
        throw new IllegalStateException(e);
      }
    }
    return _schemas;
  }

  private final Connection _connection;
  private List<String> _schemas;
}
