package oracle.olap.awm.util.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.jdbc.OracleResultSet;

/**
 * A value bound to a '?' of a statement run by SQLWrapper, and the result SQLWrapper returns: the
 * rows of a query, which the caller closes with closeResultSet.
 */
public class SQLParam
{
  public SQLParam(String value)
  {
    m_value = value;
  }

  public SQLParam(int value)
  {
    // Boxed so that setObject binds it as a number.
    m_value = Integer.valueOf(value);
  }

  SQLParam(Statement statement, ResultSet resultSet)
  {
    m_statement = statement;
    // The rows must come from the Oracle driver, or the cast fails. A null passes.
    m_resultSet = (OracleResultSet) resultSet;
  }

  Object getValue()
  {
    return m_value;
  }

  /**
   * @return the rows of the query, or null for a statement that is no query
   */
  public OracleResultSet getResultSet()
  {
    return m_resultSet;
  }

  /**
   * Closes the rows and the statement.
   */
  public void closeResultSet()
  {
    try
    {
      // Closes the rows first, then the statement. A close error is ignored and the fields are
      // cleared, so calling again does nothing.
      if (m_resultSet != null)
        m_resultSet.close();
      if (m_statement != null)
        m_statement.close();
    }
    catch (SQLException e)
    {
      // nothing is left to close
    }
    m_resultSet = null;
    m_statement = null;
  }

  private Object m_value;
  private Statement m_statement;
  private OracleResultSet m_resultSet;
}
