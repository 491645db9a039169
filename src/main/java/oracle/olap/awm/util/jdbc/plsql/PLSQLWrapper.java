package oracle.olap.awm.util.jdbc.plsql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.olap.awm.util.Logger;
import oracle.sql.CLOB;

/**
 *  A simple class to execute PL/SQL stored procedures and functions.
 */
public class PLSQLWrapper
{
  /**
   * Static and shared by all calls: it holds the statement of the latest execute so that cancel()
   * can reach it.
   */
  private static OracleCallableStatement callStatement = null;
  /**
   * Text of the VARCHAR input at parameter position 1, if any; cancel() reads it.
   */
  private static String currentDMLCommand = null;

  private PLSQLWrapper()
  {

  }

  /**
   *  Similar to execute(conn, resultParam, procedureName, params) except no StringBuffer is passed to collect
   *  the DBMS output.
   *
   *  @param conn The connection to use to execute the procedure.
   *  @param resultParam The result parameter for a function or <CODE>null</CODE> if executing a procedure.
   * @param fullyQualifiedStoredProcName  The stored procedure name.
   *  @param params Parameters required by the procedure. The java.sql.Types constants
   *  <CODE>BIGINT, NUMERIC, INTEGER, SMALLINT, FLOAT, DOUBLE, VARCHAR, DATE, TIME, TIMESTAMP, CLOB</CODE> are supported,
   *  and <CODE>OracleTypes.CURSOR</CODE> for out parameters. <CODE>null</CODE>
   *  can be used if no parameters are required.
   * @throws SQLException If a SQL error occurs.
   */
    public static void execute(Connection conn, PLSQLOutParam resultParam, String fullyQualifiedStoredProcName, PLSQLParam[] params) throws SQLException {
        execute(conn, resultParam,fullyQualifiedStoredProcName, params, null);
    }

  /**
   *  Execute a stored procedure or function. If executing a procedure, set resultParam to <CODE>null</CODE>.
   *  @param conn The connection to use to execute the procedure.
   *  @param resultParam The result parameter for a function or <CODE>null</CODE> if executing a procedure.
   * @param fullyQualifiedStoredProcName  The stored procedure name.
   *  @param params Parameters required by the procedure. The java.sql.Types constants
   *  <CODE>BIGINT, NUMERIC, INTEGER, SMALLINT, FLOAT, DOUBLE, VARCHAR, DATE, TIME, TIMESTAMP, CLOB</CODE> are supported,
   *  and <CODE>OracleTypes.CURSOR</CODE> for out parameters. <CODE>null</CODE>
   *  can be used if no parameters are required.
   *  @param dbmsOutput A string buffer to store the output of calls to DMBS_OUTPUT.  If the procedure does not use
   *  DBMS_OUTPUT then this argument should be <CODE>null</CODE>.
   * @throws SQLException If a SQL error occurs.
   */
  public synchronized static void execute(Connection conn, PLSQLOutParam resultParam,
                                          String fullyQualifiedStoredProcName, PLSQLParam[] params, StringBuffer dbmsOutput)
                                          throws SQLException
  {
    // Cleared so that a command recorded by an earlier call cannot steer cancel().
    currentDMLCommand=null;
    // Null params are treated as no parameters.
    if (params == null)
    {
      params = new PLSQLParam[]{};
    }

    StringBuffer callString = new StringBuffer(128);

    // callString like {?=call schema.packge.procedure(?,?,?)} or {call schema.packge.procedure(?,?,?)}
    callString.append("{").append((resultParam!=null?"?=":"")).append("call ").append(fullyQualifiedStoredProcName).append("(");
    // Counting down puts a comma after every marker but the last: 3 params give "(?,?,?)" and 0
    // give "()".
    for (int i = params.length; i > 0; i--)
    {
      callString.append("?").append((i > 1 ? "," : ""));
    }
    callString.append(")}");

    // prepare the call statement
    callStatement = (OracleCallableStatement)conn.prepareCall(callString.toString());

    // all of the parameters
    PLSQLParam[] allParams = params;
    // A function result takes JDBC index 1, shifting the procedure arguments by one; allParams[i]
    // always binds to index i + 1.
    if (resultParam != null)
    {
      allParams = new PLSQLParam[params.length+1];
      allParams[0] = resultParam;
      System.arraycopy(params, 0, allParams, 1, params.length);
    }

    // register parameters based on type
    for (int i = 0; i < allParams.length; i++)
    {
      PLSQLParam p = allParams[i];

      // register any out parameters
      if (p.getDirection() == PLSQLParam.OUT || p.getDirection() == PLSQLParam.IN_OUT)
      {
        callStatement.registerOutParameter(i + 1, p.getType());
      }

      // fill in any input parameters
      if (p.getDirection() == PLSQLParam.IN || p.getDirection() == PLSQLParam.IN_OUT)
      {
        // The declared type is used here, so a null value needs no cast.
        if (p.getValue() == null)
        {
          // the only value that won't throw an NPE...
          callStatement.setNull(i + 1, p.getType());
        }
        else
        {
          switch (p.getType())
          {
            case Types.NUMERIC: callStatement.setBigDecimal(i + 1, (BigDecimal) p.getValue()); break;
            case Types.INTEGER: callStatement.setInt(i + 1, ((Integer) p.getValue()).intValue()); break;
            case Types.BIGINT: callStatement.setLong(i + 1, ((Long) p.getValue()).longValue()); break;
            case Types.VARCHAR:
                callStatement.setString(i + 1, (String) p.getValue());
                // Position 1 of allParams is the first procedure argument when a result parameter
                // exists, and the second argument otherwise.
                if(i==1)
                {
                    currentDMLCommand = (String)p.getValue();
                }
                break;
            case Types.SMALLINT: callStatement.setShort(i + 1, ((Short) p.getValue()).shortValue()); break;

            case Types.FLOAT: callStatement.setFloat(i + 1, ((Float) p.getValue()).floatValue()); break;
            case Types.DOUBLE: callStatement.setDouble(i + 1, ((Double) p.getValue()).doubleValue()); break;
            case Types.TIME: callStatement.setTime(i + 1, (Time) p.getValue()); break;
            case Types.DATE: callStatement.setDate(i + 1, (Date) p.getValue()); break;
            case Types.TIMESTAMP: callStatement.setTimestamp(i + 1, (Timestamp) p.getValue()); break;
            case Types.CLOB: callStatement.setClob(i + 1, (CLOB) p.getValue()); break;
            // An input value must be the Java class named in its case, or the cast throws
            // ClassCastException; CURSOR is not accepted as input.
            default: throw new SQLException("Unsupported SQL type " + p.getValue());
          }
        }
      }
    }

    // execute the call statement
    Logger.logDebug("PLSQLWrapper.execute", "Executing: " + callString);
    boolean closeStatement = true;
    try
    {
      if (dbmsOutput != null)
      {
          //enable dbms output only if dbmsoutput is used
          // the nested call replaces the shared statement, so keep this one
          OracleCallableStatement current = callStatement;
          String command = currentDMLCommand;
          // enableDbmsOutput re-enters this synchronized method, replaces and closes
          // callStatement, and clears currentDMLCommand; the saved statement and command are
          // restored afterwards, so that cancel() keeps its guard.
          enableDbmsOutput(conn);
          callStatement = current;
          currentDMLCommand = command;
      }
      callStatement.execute();

      // collect any values from out parameters
      for (int i = 0; i < allParams.length; i++)
      {
        PLSQLParam p = allParams[i];
        if (p.getDirection() == PLSQLParam.OUT || p.getDirection() == PLSQLParam.IN_OUT)
        {
          Object value = null;
          switch (p.getType())
          {
            case OracleTypes.CURSOR:
                // The result set depends on its statement, so the statement stays open and is
                // handed to the parameter.
                value = (OracleResultSet)callStatement.getObject(i + 1);
                // provide the current statement so the parameter can hookup listeners
                p.setStatement(callStatement);
                closeStatement=false;
                break;
            case Types.NUMERIC: value = callStatement.getNUMBER(i + 1); break;
            case Types.INTEGER: value = new Integer(callStatement.getInt(i + 1)); break;
            case Types.BIGINT: value = new Long(callStatement.getLong(i + 1)); break;
            case Types.VARCHAR: value = callStatement.getString(i + 1); break;
            case Types.SMALLINT: value = new Short(callStatement.getShort(i + 1)); break;
            case Types.FLOAT: value = new Float(callStatement.getFloat(i + 1)); break;
            case Types.DOUBLE: value = new Double(callStatement.getDouble(i + 1)); break;
            case Types.TIME: value = callStatement.getTime(i + 1); break;
            case Types.DATE: value = callStatement.getDate(i + 1); break;
            case Types.TIMESTAMP: value = callStatement.getTimestamp(i + 1); break;
            case Types.CLOB: value = (CLOB)callStatement.getClob(i + 1); break;
            default: throw new SQLException("Unsupported SQL type " + p.getValue());
          }

          // set the parameter to null if it was null on the database
          if (callStatement.wasNull()) value = null;
          p.setValue(value);
        }
      }

      // Output is collected once, after the out parameters, also for a call that has none.
      if (dbmsOutput != null)
      {
        // the nested calls replace the shared statement and clear the command, so keep both
        OracleCallableStatement current = callStatement;
        String command = currentDMLCommand;
        dbmsOutput.append(getDbmsOutput(conn));
        callStatement = current;
        currentDMLCommand = command;
      }
    }
    catch (SQLException e)
    {
      Logger.logError("PLSQLWrapper.execute", "Error:", e);
      // Resets the stack trace to this point before rethrowing.
      e.fillInStackTrace();
      throw e;
    }
    finally
    {
        // close the callable statement;
        if (callStatement != null)
        {
            // Closes the statement restored above, unless a cursor result still needs it.
            if(closeStatement)
            {
                callStatement.close();
            }
        }
    }
  }

  /**
   *  Turn on DBMS output. This method calls the procedure <CODE>{call dbms_output.enable}</CODE>.
   * @param dbc The database connection to use to make the call.
   * @throws SQLException If a SQL error occurs.
   */
  public static void enableDbmsOutput( Connection dbc )
    throws SQLException
  {
    execute( dbc, null, "dbms_output.enable", null );
  }

  /**
   *  Collect the lines of output in the dbms_output buffer. This method makes series
   *  of method calls to <CODE>{call dbms_output.get_line}</CODE>.
   * @param conn The database connection to use to make the call.
   *  @return All the lines of DBMS output concatenated together.
   * @throws SQLException If a SQL error occurs.
   */
  public static String getDbmsOutput( Connection conn )
    throws SQLException
  {
    // Calls get_line until its status is nonzero, and each line ends with "\n"; lines "a" and "b"
    // give "a\nb\n".
    StringBuffer dbmsOutput = new StringBuffer(128);
    while (true)
    {
      PLSQLOutParam buffer = new PLSQLOutParam(Types.VARCHAR);
      PLSQLOutParam status = new PLSQLOutParam(Types.INTEGER);
      execute( conn, null, "dbms_output.get_line", new PLSQLParam[]{buffer,status});
      if ( ((Integer)status.getValue()).intValue() != 0 ) return dbmsOutput.toString();
      dbmsOutput.append((String)buffer.getValue()).append("\n");
    }
  }

  /**
   * Cancels the running statement unless the recorded command starts with "update", ignoring case.
   * In every case, including the early returns, the finally block closes and clears the shared
   * statement.
   */
  public static void cancel() throws SQLException {
    try
    {
        if (callStatement == null)
        {
            return;
        }

        if(currentDMLCommand==null)
        {
            callStatement.cancel();
            return;
        }

        if (!currentDMLCommand.toLowerCase().startsWith("update"))
        {
            callStatement.cancel();
            return;
        }
    }
    catch (SQLException e)
    {
      Logger.logError("PLSQLWrapper.cancel","Error:", e);
      e.fillInStackTrace();
      throw e;
    }
    finally
    {
      if(callStatement != null)
      {
          callStatement.close();
          callStatement = null;
      }
    }
  }//public static void cancel()

}//public class PLSQLWrapper
