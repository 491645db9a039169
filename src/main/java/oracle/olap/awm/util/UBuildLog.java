package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The logs the database writes while it builds (maintains) dimensions and cubes: the build log,
 * the operations log, the rejected records and the dimension compile log, each of a log type of
 * the DBMS_CUBE_LOG package. The subclasses are the logs of the database versions.
 */
public abstract class UBuildLog
{
  /** The log types, as the DBMS_CUBE_LOG package names them. */
  protected static final String[] LOG_TYPES =
  {
    "DBMS_CUBE_LOG.TYPE_BUILD", "DBMS_CUBE_LOG.TYPE_OPERATIONS",
    "DBMS_CUBE_LOG.TYPE_REJECTED_RECORDS", "DBMS_CUBE_LOG.TYPE_DIMENSION_COMPILE"
  };

  /** The default tables of the log types, in the order of LOG_TYPES. */
  protected static final String[] LOG_TABLES =
  {
    "CUBE_BUILD_LOG", "CUBE_OPERATIONS_LOG", "CUBE_REJECTED_RECORDS", "CUBE_DIMENSION_COMPILE"
  };

  protected UBuildLog(Connection conn)
  {
    m_conn = conn;
  }

  protected Connection getConnection()
  {
    return m_conn;
  }

  /**
   * Creates the tables of the logs that do not exist yet.
   */
  public abstract void createAllBuildLogTables() throws SQLException;

  /**
   * Makes the session write all the logs.
   */
  public abstract void enableAllBuildLogs() throws SQLException;

  /**
   * Makes the session write none of the logs.
   */
  public abstract void disableAllBuildLogs() throws SQLException;

  /**
   * @return the PL/SQL statements that make a session write all the logs, put before the build
   *         of a scheduled job
   */
  public abstract String getEnableAllLogsScript();

  /**
   * Deletes the entries of a build from a log.
   *
   * @param buildId the build
   * @param logType the log, for example "DBMS_CUBE_LOG.TYPE_BUILD"
   */
  public void deleteBuildLogEntries(int buildId, String logType) throws SQLException
  {
    // Only the exact constants of LOG_TYPES are accepted, and anything else fails before any SQL
    // runs. The index then picks the table.
    int i = java.util.Arrays.asList(LOG_TYPES).indexOf(logType);
    if (i < 0)
      throw new SQLException("Unknown build log type " + logType);
    // The table name is put into the text because identifiers cannot be bound. Only the build id
    // is bound.
    oracle.olap.awm.util.jdbc.SQLParam result =
      oracle.olap.awm.util.jdbc.SQLWrapper.execute(m_conn, "DELETE FROM " + getTableName(i) + " WHERE build_id = ?",
                                                  new oracle.olap.awm.util.jdbc.SQLParam(buildId));
    // A DELETE returns no rows, so this only closes the statement.
    result.closeResultSet();
  }

  /**
   * @return the table of the log of the index in LOG_TYPES
   */
  protected String getTableName(int logIndex)
  {
    // Subclasses override this to qualify the name. logIndex must be a valid index of LOG_TABLES.
    return LOG_TABLES[logIndex];
  }

  private Connection m_conn;
}
