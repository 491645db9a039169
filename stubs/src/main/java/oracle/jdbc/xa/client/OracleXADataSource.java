/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc.xa.client;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.ConnectionEventListener;
import javax.sql.StatementEventListener;
import javax.sql.XAConnection;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

/**
 * XA connections over the stand-in driver. The XA resource ends a branch by committing or
 * rolling back the one local transaction of its connection (a single-resource branch).
 */
public class OracleXADataSource implements javax.sql.XADataSource, javax.sql.DataSource
{
  private String url, user, password;
  private Properties props = new Properties();
  private boolean nativeXA;
  private PrintWriter log;

  public OracleXADataSource() throws SQLException
  {
  }

  public void setURL(String u) { url = u; }
  public String getURL() { return url; }
  public void setUser(String u) { user = u; }
  public String getUser() { return user; }
  public void setPassword(String p) { password = p; }
  public void setConnectionProperties(Properties p) { if (p != null) props.putAll(p); }
  public void setNativeXA(boolean b) { nativeXA = b; }
  public boolean getNativeXA() { return nativeXA; }

  public Connection getConnection() throws SQLException { return getConnection(user, password); }

  public Connection getConnection(String u, String p) throws SQLException
  {
    Properties info = new Properties();
    info.putAll(props);
    if (u != null) info.setProperty("user", u);
    if (p != null) info.setProperty("password", p);
    return new oracle.jdbc.OracleDriver().connect(url, info);
  }

  public XAConnection getXAConnection() throws SQLException { return getXAConnection(user, password); }

  public XAConnection getXAConnection(String u, String p) throws SQLException
  {
    final oracle.jdbc.OracleConnection c = (oracle.jdbc.OracleConnection) getConnection(u, p);
    c.setUsingXAFlag(true);
    c.setAutoCommit(false);
    final XAResource res = new XAResource() {
      Xid current;
      int timeout;
      public void start(Xid x, int flags) { current = x; }
      public void end(Xid x, int flags) { }
      // prepare reports XA_OK without preparing anything on the database, unlike the driver, which
      // prepares the branch there; commit then commits the local transaction whatever onePhase is.
      public int prepare(Xid x) { return XA_OK; }
      public void commit(Xid x, boolean onePhase) throws XAException { run(true); }
      public void rollback(Xid x) throws XAException { run(false); }
      void run(boolean commit) throws XAException
      {
        try { if (commit) c.commit(); else c.rollback(); current = null; }
        catch (SQLException e) { XAException xe = new XAException(XAException.XAER_RMERR); xe.initCause(e); throw xe; }
      }
      public void forget(Xid x) { }
      // No branch is ever recovered here, whereas the driver returns the prepared branches the
      // database still holds.
      public Xid[] recover(int flag) { return new Xid[0]; }
      public boolean isSameRM(XAResource r) { return r == this; }
      public int getTransactionTimeout() { return timeout; }
      public boolean setTransactionTimeout(int s) { timeout = s; return true; }
    };
    return new XAConnection() {
      public XAResource getXAResource() { return res; }
      public Connection getConnection() { return c; }
      public void close() throws SQLException { c.close(); }
      // Listeners are ignored, so none hears of a close or an error, unlike the JDBC
      // pooled-connection contract the driver keeps.
      public void addConnectionEventListener(ConnectionEventListener l) { }
      public void removeConnectionEventListener(ConnectionEventListener l) { }
      public void addStatementEventListener(StatementEventListener l) { }
      public void removeStatementEventListener(StatementEventListener l) { }
    };
  }

  public PrintWriter getLogWriter() { return log; }
  public void setLogWriter(PrintWriter w) { log = w; }
  public void setLoginTimeout(int s) { }
  public int getLoginTimeout() { return 0; }
  public Logger getParentLogger() { return Logger.getGlobal(); }
  public <T> T unwrap(Class<T> c) throws SQLException { if (c.isInstance(this)) return c.cast(this); throw new SQLException("not a wrapper"); }
  public boolean isWrapperFor(Class<?> c) { return c.isInstance(this); }
}
