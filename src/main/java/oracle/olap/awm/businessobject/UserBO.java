/*
 * Answers questions about database users, roles and the session's grants by running single-column
 * queries through one helper, getNames, which collects every value into a Vector of strings. The
 * public methods differ only in their SQL and bind values. Each query labels its column "name"
 * because getNames reads the column by that label. The two boolean checks only ask whether any row
 * came back. A failure is logged under the caller's label and rethrown.
 */
package oracle.olap.awm.businessobject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

public class UserBO {
  /**
   * The names of the roles of the database whose name contains the filter ("" for all).
   */
  public static Vector getAllRoles(Connection connection, String nameFilter) throws SQLException {
    // The filter is wrapped in % so it can match anywhere in the name; "" becomes "%%", which
    // matches every role. Any % or _ inside the filter also acts as a wildcard.
    return getNames(connection,
                    "SELECT role name FROM dba_roles WHERE role LIKE ? ORDER BY role",
                    new SQLParam[] {new SQLParam("%" + nameFilter + "%")}, "UserBO.getAllRoles");
  }

  /**
   * The names of the users and then the roles whose name contains the filter ("" for all).
   */
  public static Vector getAllUsersAndRoles(Connection connection, String nameFilter) throws SQLException {
    Vector names = getNames(connection,
                            "SELECT username name FROM all_users WHERE username LIKE ? ORDER BY username",
                            new SQLParam[] {new SQLParam("%" + nameFilter + "%")}, "UserBO.getAllUsersAndRoles");
    // Roles are appended after the sorted users, so the result is sorted in two separate runs, not
    // as a whole: users B and D followed by roles A and C gives B, D, A, C.
    names.addAll(getAllRoles(connection, nameFilter));
    return names;
  }

  /**
   * Whether the session holds this role.
   */
  public static boolean isRoleAvailableToCurrentUser(Connection connection, String role) throws SQLException {
    // The role is matched by equality, so its case must match the stored name; no row means false.
    return !getNames(connection, "SELECT role name FROM session_roles WHERE role = ?",
                     new SQLParam[] {new SQLParam(role)}, "UserBO.isRoleAvailableToCurrentUser").isEmpty();
  }

  /**
   * Whether the session holds this system privilege.
   */
  public static boolean isPrivilegeAvailableToCurrentUser(Connection connection, String privilege) throws SQLException {
    return !getNames(connection, "SELECT privilege name FROM session_privs WHERE privilege = ?",
                     new SQLParam[] {new SQLParam(privilege)}, "UserBO.isPrivilegeAvailableToCurrentUser").isEmpty();
  }

  /**
   * The privileges (SELECT, INSERT ...) a user or role holds on a table.
   */
  public static Vector getAWPrivsForUser(Connection connection, String grantee, String owner, String tableName) throws SQLException {
    return getNames(connection,
                    "SELECT privilege name FROM all_tab_privs WHERE grantee = ? AND table_schema = ? AND table_name = ?",
                    new SQLParam[] {new SQLParam(grantee), new SQLParam(owner), new SQLParam(tableName)},
                    "UserBO.getAWPrivsForUser");
  }

  private static Vector getNames(Connection connection, String sql, SQLParam[] bindParams, String method) throws SQLException {
    SQLParam sqlParams = null;
    Vector names = new Vector();
    try {
      sqlParams = SQLWrapper.execute(connection, sql, bindParams);
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        names.addElement(rs.getString("name"));
      }
    }
    catch (SQLException error) {
      // Logs with the label the caller passed in, then rethrows the same exception unchanged.
      Logger.logError(method, error);
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return names;
  }
}
