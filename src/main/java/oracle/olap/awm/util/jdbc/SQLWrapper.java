package oracle.olap.awm.util.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.olap.awm.util.Logger;

/**
 * Runs SQL statements, with their values bound to the statement's '?' marks.
 */
public class SQLWrapper
{
  private SQLWrapper()
  {
  }

  public static SQLParam execute(Connection conn, String sql) throws SQLException
  {
    // The cast picks the array overload. A bare null would match both overloads and not compile.
    return execute(conn, sql, (SQLParam[]) null);
  }

  public static SQLParam execute(Connection conn, String sql, SQLParam param) throws SQLException
  {
    return execute(conn, sql, new SQLParam[] { param });
  }

  /**
   * Runs the statement.
   *
   * @param params the values of the '?' marks, in order, or null
   * @return the rows of a query (to be closed with closeResultSet), or a result without rows
   */
  public static SQLParam execute(Connection conn, String sql, SQLParam[] params) throws SQLException
  {
    Logger.logDebug("SQLWrapper.execute", sql);
    PreparedStatement statement = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; params != null && i < params.length; i++)
        statement.setObject(i + 1, params[i].getValue());
      // When there are rows, the statement stays open, and the caller closes it with
      // closeResultSet.
      if (statement.execute())
        return new SQLParam(statement, statement.getResultSet());
      statement.close();
      return new SQLParam(null, null);
    }
    catch (SQLException e)
    {
      // Also reached when a bind fails. The statement is closed before the exception is rethrown.
      statement.close();
      throw e;
    }
  }
}
