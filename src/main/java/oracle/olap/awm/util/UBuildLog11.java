package oracle.olap.awm.util;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The build log of the databases before 11.2: the database always writes the build log of the
 * schema (its CUBE_BUILD_LOG table); it has no other logs to create, enable or disable.
 */
public class UBuildLog11 extends UBuildLog
{
  /**
   * @param schemaName the schema whose build log is read
   */
  public UBuildLog11(Connection conn, String schemaName)
  {
    super(conn);
    m_schemaName = schemaName;
  }

  public void createAllBuildLogTables() throws SQLException
  {
  }

  public void enableAllBuildLogs() throws SQLException
  {
  }

  public void disableAllBuildLogs() throws SQLException
  {
  }

  /**
   * Empty, so a scheduled job gets no extra statements before its build.
   */
  public String getEnableAllLogsScript()
  {
    return "";
  }

  /**
   * Only the build log exists; the other logs have no entries to delete.
   */
  public void deleteBuildLogEntries(int buildId, String logType) throws SQLException
  {
    // Other log types are ignored, so asking for them deletes nothing.
    if (LOG_TYPES[0].equals(logType))
      super.deleteBuildLogEntries(buildId, logType);
  }

  protected String getTableName(int logIndex)
  {
    // Quotes are removed so the name stays one quoted identifier, for example
    // "SALES".CUBE_BUILD_LOG.
    return "\"" + m_schemaName.replace("\"", "") + "\"." + LOG_TABLES[logIndex];
  }

  private String m_schemaName;
}
