/*
 * Stand-in for the database's JDBC driver (the database stand-in, see README). It takes
 * jdbc:oracle: URLs and hands SQL to an in-memory H2 database in Oracle mode named after the
 * URL; see oracle.jdbc.driver.StandInConnection for what it carries out itself.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

public class OracleDriver implements java.sql.Driver
{
  static
  {
    try { DriverManager.registerDriver(new OracleDriver()); }
    catch (SQLException e) { throw new ExceptionInInitializerError(e); }
  }

  public boolean acceptsURL(String url) { return url != null && url.startsWith("jdbc:oracle:"); }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url)) return null;
    return oracle.jdbc.driver.StandInConnection.open(url, info == null ? new Properties() : info);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  /**
   * Fixed at 11.2 here; the real driver reports its own release.
   */
  public int getMajorVersion() { return 11; }
  public int getMinorVersion() { return 2; }
  public boolean jdbcCompliant() { return true; }
  public Logger getParentLogger() { return Logger.getLogger("oracle.jdbc"); }
}
