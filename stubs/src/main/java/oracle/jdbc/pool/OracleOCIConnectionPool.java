/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.pool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;

/** A connection source for a URL, user and password; each call opens a connection through the stand-in driver. */
public class OracleOCIConnectionPool
{
  private final String url, user, password;
  private Properties config = new Properties();

  public OracleOCIConnectionPool(String user, String password, String url, Properties p) throws SQLException
  {
    this.user = user;
    this.password = password;
    this.url = url;
    if (p != null) config.putAll(p);
  }

  public Connection getConnection() throws SQLException
  {
    Properties p = new Properties();
    if (user != null) p.setProperty("user", user);
    if (password != null) p.setProperty("password", password);
    return new oracle.jdbc.OracleDriver().connect(url, p);
  }

  public String getUser() { return user; }
  /**
   * Kept but never applied in this stub; connections are not pooled.
   */
  public void setPoolConfig(Properties p) { config.putAll(p); }
  public void close() { }
}
