/*
 * Reads the names of the session user's tablespaces from user_tablespaces, sorted by name, and
 * builds one TablespaceDO per row; a query error is logged and then rethrown.
 */
package oracle.olap.awm.businessobject;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.TablespaceDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

public class TablespaceBO {
  /**
   * The tablespaces the user can see, as TablespaceDO, by name.
   */
  public static Vector getAllTablespaces(Connection connection) throws SQLException {
    SQLParam sqlParams = null;
    Vector tablespaces = new Vector();
    try {
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT tablespace_name FROM user_tablespaces ORDER BY tablespace_name");
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        // fromResultSet reads the current row, so it runs once per row in query order; with no
        // rows the method returns an empty vector.
        tablespaces.addElement(TablespaceDO.fromResultSet(rs));
      }
    }
    catch (SQLException error) {
      Logger.logError("TablespaceBO.getAllTablespaces", error);
      throw error;
    }
    finally {
      if (sqlParams != null) {
        // Runs on success and on failure, but only if execute returned; when execute throws,
        // sqlParams is still null.
        sqlParams.closeResultSet();
      }
    }
    return tablespaces;
  }
}
