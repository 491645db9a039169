/*
 * Grants and revokes system privileges by running the queue admin package's call as PL/SQL on the
 * session's connection. The privilege and the user name are bound as parameters 1 and 2.
 */
package oracle.AQ;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * System privileges of the queueing feature (ENQUEUE_ANY, DEQUEUE_ANY, MANAGE_ANY), granted and
 * revoked through the session's database connection.
 */
public class AQOracleAdmin
{
  private AQOracleAdmin() { }

  public static void grantSystemPrivilege(AQOracleSession aq_sess, String privilege,
                                          String grantee, boolean admin_option)
    throws AQException
  {
    // The admin option is written into the call text as the PL/SQL literal true or false;
    // privilege and grantee remain bound parameters.
    String admin_flag = admin_option ? "true" : "false";
    run(aq_sess, "begin dbms_aqadm.grant_system_privilege(privilege => ?, grantee => ?, "
                 + "admin_option => " + admin_flag + "); end;", privilege, grantee);
  }

  public static void revokeSystemPrivilege(AQOracleSession aq_sess, String privilege,
                                           String revokee)
    throws AQException
  {
    run(aq_sess, "begin dbms_aqadm.revoke_system_privilege(privilege => ?, revokee => ?); end;",
        privilege, revokee);
  }

  private static void run(AQOracleSession aq_sess, String sql, String privilege, String user)
    throws AQException
  {
    Connection db_conn = null;
    CallableStatement stmt = null;
    try
    {
      // If the connection cannot be obtained, the failure becomes error 194. throwAQEx always
      // throws, so db_conn is set whenever the next try block runs.
      db_conn = aq_sess.getDBConnection();
    }
    catch (Exception ex)
    {
      AQUtil.throwAQEx(194);
    }
    try
    {
      stmt = db_conn.prepareCall(sql);
      stmt.setString(1, privilege);
      stmt.setString(2, user);
      stmt.execute();
    }
    catch (SQLException sqlex)
    {
      AQOracleDebug.traceEx(3, "AQOracleAdmin", sqlex);
      // Database errors are traced at level 3, then rethrown wrapped so the SQL error code is
      // kept.
      throw new AQOracleSQLException(sqlex);
    }
    finally
    {
      // Only the statement is closed here; the connection, obtained from the session, is left
      // open.
      try { if (stmt != null) stmt.close(); } catch (Exception ex) {}
    }
  }
}
