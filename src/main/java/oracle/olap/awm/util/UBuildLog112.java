/*
 * Drives the cube build logs through PL/SQL calls to the DBMS_CUBE_LOG package, one anonymous
 * block per log type, in LOG_TYPES order. Each block is logged and run on its own statement by
 * call, while the script method returns bare statements for a caller to embed.
 */
package oracle.olap.awm.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * The build logs of the databases that have the DBMS_CUBE_LOG package (11.2 and later): each log
 * is created, enabled and disabled through the package.
 */
public class UBuildLog112 extends UBuildLog
{
  public UBuildLog112(Connection conn)
  {
    super(conn);
  }

  public void createAllBuildLogTables() throws SQLException
  {
    // Stops at the first log type whose call fails, and the types after it are not touched.
    for (int i = 0; i < LOG_TYPES.length; i++)
      call("begin dbms_cube_log.table_create(" + LOG_TYPES[i] + "); end;");
  }

  public void enableAllBuildLogs() throws SQLException
  {
    for (int i = 0; i < LOG_TYPES.length; i++)
      call("begin dbms_cube_log.enable(" + LOG_TYPES[i] + "); end;");
  }

  public void disableAllBuildLogs() throws SQLException
  {
    for (int i = 0; i < LOG_TYPES.length; i++)
      call("begin dbms_cube_log.disable(" + LOG_TYPES[i] + "); end;");
  }

  public String getEnableAllLogsScript()
  {
    StringBuffer sb = new StringBuffer();
    // Gives four lines such as dbms_cube_log.enable(DBMS_CUBE_LOG.TYPE_BUILD); with no begin/end,
    // so the text needs an enclosing block to run.
    for (int i = 0; i < LOG_TYPES.length; i++)
      sb.append("dbms_cube_log.enable(").append(LOG_TYPES[i]).append(");\n");
    return sb.toString();
  }

  private void call(String block) throws SQLException
  {
    Logger.logSessionBuild(block);
    CallableStatement call = getConnection().prepareCall(block);
    try
    {
      call.execute();
    }
    finally
    {
      call.close();
    }
  }
}
