package oracle.AQ;

import java.sql.SQLException;

/**
 * Queueing API exception that wraps a database SQLException, keeping its message and error code.
 */
public class AQOracleSQLException extends AQException
{
  public AQOracleSQLException(SQLException sqlex)
  {
    super(sqlex.getMessage(), sqlex.getErrorCode());
    // Storing the cause lets getSQLException return the original exception.
    initCause(sqlex);
  }

  public SQLException getSQLException()
  {
    // The cast holds because the constructor always stores an SQLException as the cause.
    return (SQLException) getCause();
  }
}
