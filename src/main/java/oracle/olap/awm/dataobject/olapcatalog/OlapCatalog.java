/*
 * Four static queries each run one SQL statement through SQLWrapper, read every row into a new
 * data object, and return those objects in a Vector in the query's row order. Cubes are listed for
 * all owners. Measures, dimensions and levels are filtered by an owner plus a cube or dimension
 * name, passed as bind parameters. The result set is closed in a finally block, so it is released
 * even when reading a row throws, and the SQLException then reaches the caller.
 */
package oracle.olap.awm.dataobject.olapcatalog;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.olap.awm.util.jdbc.SQLParam;
import oracle.olap.awm.util.jdbc.SQLWrapper;

/**
 * Reads the older OLAP catalog (the ALL_OLAP2_ views): its cubes, their measures and dimensions,
 * and the levels of the dimensions.
 */
public class OlapCatalog
{
  /**
   * Private, so the class is never instantiated; all of its methods are static.
   */
  private OlapCatalog()
  {
  }

  /**
   * The cubes of the catalog, by owner and name.
   */
  public static Vector getCubes(Connection conn) throws SQLException
  {
    Vector cubes = new Vector();
    SQLParam result = SQLWrapper.execute(conn, "SELECT owner, cube_name FROM all_olap2_cubes ORDER BY owner, cube_name");
    try
    {
      ResultSet rs = result.getResultSet();
      while (rs.next())
        cubes.addElement(new CubeDO(rs.getString(1), rs.getString(2)));
    }
    finally
    {
      result.closeResultSet();
    }
    return cubes;
  }

  /**
   * The measures of the catalog cube.
   */
  public static Vector getMeasures(Connection conn, String owner, String cubeName) throws SQLException
  {
    Vector measures = new Vector();
    // Owner and cube name are bound rather than concatenated, and each measure keeps both so it
    // knows its cube.
    SQLParam result = SQLWrapper.execute(conn, "SELECT measure_name FROM all_olap2_cube_measures"
                                         + " WHERE owner = ? AND cube_name = ? ORDER BY measure_name",
                                         new SQLParam[] { new SQLParam(owner), new SQLParam(cubeName) });
    try
    {
      ResultSet rs = result.getResultSet();
      while (rs.next())
        measures.addElement(new MeasureDO(owner, cubeName, rs.getString(1)));
    }
    finally
    {
      result.closeResultSet();
    }
    return measures;
  }

  /**
   * The dimensions of the catalog cube, in their order.
   */
  public static Vector getDimensions(Connection conn, String owner, String cubeName) throws SQLException
  {
    Vector dimensions = new Vector();
    // Rows are ordered by position, with the name breaking ties. Each dimension's owner is read
    // from its own column, not taken from the owner argument.
    SQLParam result = SQLWrapper.execute(conn, "SELECT dimension_owner, dimension_name FROM all_olap2_cube_dim_uses"
                                         + " WHERE owner = ? AND cube_name = ? ORDER BY position, dimension_name",
                                         new SQLParam[] { new SQLParam(owner), new SQLParam(cubeName) });
    try
    {
      ResultSet rs = result.getResultSet();
      while (rs.next())
        dimensions.addElement(new AwDimensionDO(rs.getString(1), rs.getString(2)));
    }
    finally
    {
      result.closeResultSet();
    }
    return dimensions;
  }

  /**
   * The levels of the catalog dimension, from the top down.
   */
  public static Vector getLevels(Connection conn, String owner, String dimensionName) throws SQLException
  {
    Vector levels = new Vector();
    // When the display name is empty or null, AwLevelDO shows the level name instead.
    SQLParam result = SQLWrapper.execute(conn, "SELECT level_name, display_name FROM all_olap2_dim_levels"
                                         + " WHERE owner = ? AND dimension_name = ? ORDER BY position, level_name",
                                         new SQLParam[] { new SQLParam(owner), new SQLParam(dimensionName) });
    try
    {
      ResultSet rs = result.getResultSet();
      while (rs.next())
        levels.addElement(new AwLevelDO(rs.getString(1), rs.getString(2)));
    }
    finally
    {
      result.closeResultSet();
    }
    return levels;
  }
}
