package oracle.olap.app.db;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * A database session of the shared dialogs: its connection, the catalog of a schema, queries
 * whose rows come back as lists of column texts, and stored procedure calls.
 */
public interface Database
{
  public Connection getConnection(String user, String password, String url) throws SQLException;

  public String getConnectionURL();

  public String getUser() throws SQLException;

  public Connection getConnection();

  /**
   * Replaces the connection the session uses from then on.
   */
  public void setConnection(Connection conn);

  public List<String> getSchemas() throws SQLException;

  public List<String> getTables(String schema) throws SQLException;

  public List getColumns(String schema, String table) throws SQLException;

  /**
   * Each row comes back as a list of column texts, in column order.
   */
  public List<List<String>> executeSQL(String query) throws SQLException;

  /**
   * The params are bound in order to the "?" placeholders of the query.
   */
  public List<List<String>> executeSQL(String query, Object[] params) throws SQLException;

  /**
   * Binds the values by parameter name.
   */
  public List<List<String>> executeSQL(String query, Map<String, Object> parameters) throws SQLException;

  public String formatQueryToMessage(String query, String format) throws SQLException;

  public void executeStoredProc(String schema, List parameters) throws SQLException, IOException;

  public void commit() throws SQLException;

  public void close();

  /**
   * A value kept with the session under key; putObject stores it.
   */
  public Object getObject(String key);

  public void putObject(String key, Object value);
}
