package oracle.olap.awm.businessobject;

import java.sql.Connection;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

public class MaterializedViewBO {
  /**
   * The properties of the materialized view of a cube ("CB$" and the cube name), each as
   * {name, value}.
   */
  public static List<String[]> getCubeMVMetadata(Connection connection, String owner, String cubeName,
                                                 String mode) throws SQLException {
    // For example, cube SALES gives CB$SALES. The name is compared exactly, so its case must match
    // the data dictionary's.
    return getMVMetadata(connection, owner, "CB$" + cubeName, mode);
  }

  /**
   * The properties of the materialized view of a hierarchy of a dimension ("CB$", the dimension
   * and the hierarchy name), each as {name, value}.
   */
  public static List<String[]> getDimensionMVMetadata(Connection connection, String owner, String dimName,
                                                      String hierName, String mode) throws SQLException {
    // For example, dimension TIME and hierarchy CALENDAR give CB$TIME_CALENDAR.
    return getMVMetadata(connection, owner, "CB$" + dimName + "_" + hierName, mode);
  }

  private static List<String[]> getMVMetadata(Connection connection, String owner, String mvName,
                                              String mode) throws SQLException {
    SQLParam sqlParams = null;
    List<String[]> metadata = new ArrayList<String[]>();
    try {
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT * FROM all_mviews WHERE owner = ? AND mview_name = ?",
                                     new SQLParam[] {new SQLParam(owner), new SQLParam(mvName)});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      // A missing view is an SQLException rather than an empty list. The catch below logs it like
      // any other failure.
      if (!rs.next()) {
        // the part after the colon names the view that was not found
        throw new SQLException("Materialized view not found:" + owner + "." + mvName);
      }
      ResultSetMetaData md = rs.getMetaData();
      // There is one {name, value} pair per column of all_mviews, in column order. The value is
      // null where the column is null.
      for (int i = 1; i <= md.getColumnCount(); i++) {
        metadata.add(new String[] {md.getColumnName(i), rs.getString(i)});
      }
    }
    catch (SQLException error) {
      // The error is logged here and rethrown, so the caller still has to handle it.
      Logger.logError("MaterializedViewBO.getMVMetadata", error);
      throw error;
    }
    finally {
      // sqlParams is still null when execute threw, leaving nothing to close.
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return metadata;
  }

  /**
   * The name of the materialized view log of a table; null when it has none.
   */
  public static String getMVLogName(Connection connection, String owner, String tableName) throws SQLException {
    SQLParam sqlParams = null;
    try {
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT log_table FROM all_mview_logs WHERE log_owner = ? AND master = ?",
                                     new SQLParam[] {new SQLParam(owner), new SQLParam(tableName)});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      // Only the first row's log table is returned. Owner and master are compared exactly.
      return rs.next() ? rs.getString(1) : null;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
  }
}
