/*
 * Lists the measures of one cube in an analytic workspace, selected from
 * all_olap2_aw_cube_measures by workspace owner, workspace name, cube owner and cube name, in
 * measure-name order. Each row becomes an AwMeasureDO, and a flag decides whether derived measures
 * are included. A query error is logged and rethrown, and closeResultSet runs whenever execute
 * returned.
 */
package oracle.olap.awm.businessobject.aw;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import oracle.jdbc.OracleResultSet;
import oracle.olap.awm.dataobject.olapcatalog.AwMeasureDO;
import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * The cubes of the workspaces as the older OLAP catalog lists them.
 */
public class CubeBO {
  /**
   * The measures of a cube of a workspace, by name; with derivedToo also the measures that are
   * computed rather than stored.
   */
  public static Vector getAwMeasureObjectsOwnedByCubeInWorkspace(Connection connection, String awOwner, String awName,
                                                                 String cubeOwner, String cubeName, boolean derivedToo)
    throws SQLException {
    SQLParam sqlParams = null;
    Vector measures = new Vector();
    try {
      // When derivedToo is false, is_derived = 'N' is added before ORDER BY with its own trailing
      // space. It adds no placeholder, so the four bind values keep their order in both cases.
      sqlParams = SQLWrapper.execute(connection,
                                     "SELECT aw_measure_name FROM all_olap2_aw_cube_measures " +
                                     "WHERE aw_owner = ? AND aw_name = ? AND aw_cube_owner = ? AND aw_cube_name = ? " +
                                     (derivedToo ? "" : "AND is_derived = 'N' ") + "ORDER BY aw_measure_name",
                                     new SQLParam[] {new SQLParam(awOwner), new SQLParam(awName),
                                                     new SQLParam(cubeOwner), new SQLParam(cubeName)});
      OracleResultSet rs = (OracleResultSet)sqlParams.getResultSet();
      while (rs.next()) {
        // Each measure is given cubeOwner as its owner, not awOwner; its name comes from the only
        // selected column.
        measures.addElement(new AwMeasureDO(cubeOwner, rs.getString(1)));
      }
    }
    catch (SQLException error) {
      Logger.logError("CubeBO.getAwMeasureObjectsOwnedByCubeInWorkspace", error);
      throw error;
    }
    finally {
      if (sqlParams != null) {
        sqlParams.closeResultSet();
      }
    }
    return measures;
  }
}
