// Stand-in of the UI toolkit: a schema of a database reached over JDBC.
package oracle.bali.dbUI.util.jdbc;

import java.sql.Connection;

import oracle.bali.dbUI.db.Database;
import oracle.bali.dbUI.db.Schema;

public class JDBCSchema implements Schema
{
  public JDBCSchema(Connection connection, Database database, String name)
  {
    _connection = connection;
    _database = database;
    _name = name;
  }

  public Connection getConnection() { return _connection; }

  public String getName() { return _name; }

  public Database getDatabase() { return _database; }

  @Override
  public String toString() { return _name; }

  private final Connection _connection;
  private final Database _database;
  private final String _name;
}
