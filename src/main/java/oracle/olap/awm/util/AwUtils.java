package oracle.olap.awm.util;

import java.io.IOException;
import java.io.Reader;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import javax.swing.SwingUtilities;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olap.awm.ui.BusyBarDialog;
import oracle.olap.awm.ui.SwingWorker;
import oracle.olap.awm.util.jdbc.plsql.PLSQLParam;

/**
 * Runs OLAP DML commands in the database session (through the DBMS_AW package), and writes
 * the PL/SQL calls of the program to the session log.
 */
public class AwUtils
{
  private AwUtils()
  {
  }

  /** The text as an OLAP DML text literal: in quotes, a quote or backslash in it escaped by a backslash. */
  public static String dmlText(String text)
  {
    // Backslashes are doubled before quotes are escaped; the other order would also double the
    // backslash added before each quote. Example: it's becomes 'it\'s'.
    return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
  }

  /** The texts of the OLAP DML text literals in the line, their escapes undone. */
  public static java.util.List<String> dmlTexts(String line)
  {
    java.util.List<String> texts = new java.util.ArrayList<String>();
    // A literal runs from a quote to the next quote that no backslash escapes. Example: a 'x\'y' b
    // gives x'y.
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("'((?:[^'\\\\]|\\\\.)*)'").matcher(line);
    while (m.find())
      texts.add(m.group(1).replaceAll("\\\\(.)", "$1"));
    return texts;
  }

  /**
   * Runs an OLAP DML command.
   */
  public static void executeDML(Connection conn, String dml) throws SQLException
  {
    Logger.logDebug("AwUtils.executeDML", dml);
    // The command goes in as a bind value, not into the SQL text. The statement is closed whether
    // or not the command fails.
    CallableStatement call = conn.prepareCall("{call dbms_aw.execute(?)}");
    try
    {
      call.setString(1, dml);
      call.execute();
    }
    finally
    {
      call.close();
    }
  }

  /**
   * Runs an OLAP DML command.
   *
   * @param ignoreErrors true to go on, without an exception, when the command fails
   */
  public static void executeDML(Connection conn, String dml, boolean ignoreErrors) throws SQLException
  {
    try
    {
      executeDML(conn, dml);
    }
    catch (SQLException e)
    {
      if (!ignoreErrors)
        throw e;
      // The failure is only logged.
      Logger.logDebug("AwUtils.executeDML", "ignored: " + e.getMessage());
    }
  }

  /**
   * Runs an OLAP DML command and returns what it printed.
   *
   * @param firstItemOnly true for only the first line printed, trimmed
   * @param ignoreErrors  true to return "" instead of throwing when the command fails
   */
  public static String executeDML(Connection conn, String dml, boolean firstItemOnly,
                                  boolean ignoreErrors) throws SQLException
  {
    String output;
    try
    {
      output = executeDMLGetOutput(conn, dml);
    }
    catch (SQLException e)
    {
      if (!ignoreErrors)
        throw e;
      return "";
    }
    if (!firstItemOnly)
      return output;
    // Lines may end in \r\n or \n. Blank lines before the first item are skipped, and output with
    // no item gives "".
    for (String line : output.split("\\r?\\n"))
    {
      if (line.trim().length() > 0)
        return line.trim();
    }
    return "";
  }

  /**
   * Runs an OLAP DML command and returns what it printed.
   */
  public static String executeDMLGetOutput(Connection conn, String dml) throws SQLException
  {
    Logger.logDebug("AwUtils.executeDMLGetOutput", dml);
    // dbms_aw.interp returns what the command printed as a CLOB; no output gives "".
    CallableStatement call = conn.prepareCall("begin ? := dbms_aw.interp(?); end;");
    try
    {
      call.registerOutParameter(1, Types.CLOB);
      call.setString(2, dml);
      call.execute();
      Clob output = call.getClob(1);
      return (output == null) ? "" : readClob(output);
    }
    finally
    {
      call.close();
    }
  }

  /**
   * Runs an OLAP DML command in a background thread while the busy bar shows; called in the event
   * thread it waits, with the busy bar up, until the command has run.
   *
   * @param workspaceDO the workspace the command works on
   */
  public static void executeDMLInThread(final Connection conn, final String dml,
                                        final BusyBarDialog busyBar, WorkspaceDO workspaceDO)
    throws SQLException
  {
    SwingWorker worker = new SwingWorker()
    {
      // construct cannot throw SQLException, so a failure is returned as its result and thrown
      // again after the wait.
      public Object construct()
      {
        try
        {
          executeDML(conn, dml);
          return null;
        }
        catch (SQLException e)
        {
          return e;
        }
      }

      public void finished()
      {
        // The busy bar is stopped whether the command worked or failed.
        busyBar.stop();
      }
    };
    worker.start();
    // In the event thread the busy bar is started modal. In any other thread it is started
    // plainly, and get() does the waiting.
    if (SwingUtilities.isEventDispatchThread())
      busyBar.startModal();
    else
      busyBar.start();
    // Waits for the command to finish.
    Object result = worker.get();
    if (result instanceof SQLException)
      throw (SQLException) result;
  }

  /**
   * @return the value without the continuation characters of OLAP DML (a '-' at the end of a
   *         line) and with its line breaks made spaces
   */
  public static String removeContChar(String value)
  {
    if (value == null)
      return "";
    // Continuations are removed before the other line breaks become spaces; the other order would
    // leave the '-' in. Example: "a -\nb\nc" gives "a b c".
    return value.replaceAll("-[ \\t]*\\r?\\n", "").replaceAll("\\r?\\n", " ");
  }

  /**
   * Writes the call of the stored procedure to the session log, as a statement that can be run
   * again.
   *
   * @param result the argument that receives the function's result, or null for a procedure
   */
  public static void writePLSQLToLogFile(String procedure, PLSQLParam[] params, PLSQLParam result)
  {
    StringBuffer sb = new StringBuffer("exec ");
    // Example: a function with the arguments 1, it's and null is logged as exec :result :=
    // pkg.f(1, 'it''s', null);
    if (result != null)
      sb.append(":result := ");
    sb.append(procedure).append('(');
    for (int i = 0; params != null && i < params.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      Object value = params[i].getValue();
      // Numbers go in bare. Other values are quoted, with their quotes doubled as SQL text needs.
      if (value == null)
        sb.append("null");
      else if (value instanceof Number)
        sb.append(value);
      else
        sb.append('\'').append(value.toString().replace("'", "''")).append('\'');
    }
    sb.append(");");
    Logger.logSessionBuild(sb.toString());
  }

  private static String readClob(Clob clob) throws SQLException
  {
    StringBuffer sb = new StringBuffer();
    try (Reader reader = clob.getCharacterStream())
    {
      // Read in pieces of 4096 characters until the stream ends.
      char[] buffer = new char[4096];
      int n;
      while ((n = reader.read(buffer)) > 0)
        sb.append(buffer, 0, n);
    }
    catch (IOException e)
    {
      // Rethrown as SQLException so callers handle a single kind of failure.
      throw new SQLException(e.getMessage(), e);
    }
    return sb.toString();
  }
}
