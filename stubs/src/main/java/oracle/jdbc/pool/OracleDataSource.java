/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.pool;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/** A data source for the jdbc:oracle: driver: its URL, user and password. */
public class OracleDataSource implements javax.sql.DataSource
{
  private String url;
  private String user;
  private String password;
  private int loginTimeout;
  private PrintWriter logWriter;

  public void setURL(String url) { this.url = url; }
  public String getURL() { return url; }
  public void setUser(String user) { this.user = user; }
  public String getUser() { return user; }
  public void setPassword(String password) { this.password = password; }

  public Connection getConnection() throws SQLException { return open(user, password); }

  public Connection getConnection(String user, String password) throws SQLException { return open(user, password); }

  /** A new connection of the driver to the URL. */
  protected Connection open(String user, String password) throws SQLException
  {
    Properties p = new Properties();
    if (user != null) p.setProperty("user", user);
    if (password != null) p.setProperty("password", password);
    Connection c = new oracle.jdbc.OracleDriver().connect(url, p);
    if (c == null) throw new SQLException("Invalid Oracle URL specified: " + url, "08001", 17067);
    return c;
  }

  public PrintWriter getLogWriter() { return logWriter; }
  public void setLogWriter(PrintWriter out) { logWriter = out; }
  /**
   * The timeout is only kept for getLoginTimeout: open never passes it to the driver, unlike the
   * driver's own data source, which applies it when it connects.
   */
  public void setLoginTimeout(int seconds) { loginTimeout = seconds; }
  public int getLoginTimeout() { return loginTimeout; }
  public Logger getParentLogger() throws SQLFeatureNotSupportedException { return Logger.getLogger("oracle.jdbc"); }
  public <T> T unwrap(Class<T> c) throws SQLException
  {
    if (c.isInstance(this)) return c.cast(this);
    throw new SQLException("Not a wrapper for " + c.getName());
  }
  public boolean isWrapperFor(Class<?> c) { return c.isInstance(this); }
}
