// Stand-in for the IDE host (not rebuilt): the named database connections, opened through JDBC
// on first use, each with a lock that one thread holds at a time.
package oracle.dbtools.raptor.utils;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import oracle.javatools.db.DBException;

public class Connections {
  private static final Connections s_instance = new Connections();
  private final Map<String, Properties> _infos = new LinkedHashMap<String, Properties>();
  private final Map<String, Connection> _conns = new LinkedHashMap<String, Connection>();
  private final Map<String, ReentrantLock> _locks = new LinkedHashMap<String, ReentrantLock>();

  public static Connections getInstance() { return s_instance; }

  /** Adds a connection: its JDBC url, user and password. */
  public synchronized void addConnection(String name, String url, String user, String password) {
    Properties p = new Properties();
    p.setProperty("url", url);
    p.setProperty("user", user);
    p.setProperty("password", password);
    _infos.put(name, p);
    _locks.put(name, new ReentrantLock());
  }

  public synchronized String[] getConnNames() { return _infos.keySet().toArray(new String[0]); }

  public synchronized Properties getConnectionInfo(String name) { return _infos.get(name); }

  public synchronized boolean isConnectionOpen(String name) {
    try {
      Connection c = _conns.get(name);
      return c != null && !c.isClosed();
    } catch (SQLException e) {
      return false;
    }
  }

  public synchronized Connection getConnection(String name) throws DBException {
    Properties p = _infos.get(name);
    if (p == null) throw new DBException("no connection named " + name);
    try {
      Connection c = _conns.get(name);
      if (c == null || c.isClosed()) {
        loadDriver(p.getProperty("url"));
        c = DriverManager.getConnection(p.getProperty("url"), p.getProperty("user"), p.getProperty("password"));
        _conns.put(name, c);
      }
      return c;
    } catch (SQLException e) {
      throw new DBException(e);
    }
  }

  /** Loads the database's JDBC driver for its URLs, as the host does at start. */
  private static void loadDriver(String url) {
    try {
      if (url.startsWith("jdbc:oracle:")) Class.forName("oracle.jdbc.OracleDriver");
    } catch (ClassNotFoundException e) {
      // DriverManager reports the missing driver
    }
  }

  public synchronized String getConnectionName(Connection conn) {
    for (Map.Entry<String, Connection> e : _conns.entrySet()) {
      if (e.getValue() == conn) return e.getKey();
    }
    return null;
  }

  public boolean lock(String name) {
    ReentrantLock l;
    synchronized (this) { l = _locks.get(name); }
    try {
      return l != null && l.tryLock(30, TimeUnit.SECONDS);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return false;
    }
  }

  public boolean lock(Connection conn) { return lock(getConnectionName(conn)); }

  public void unlock(String name) {
    ReentrantLock l;
    synchronized (this) { l = _locks.get(name); }
    if (l != null && l.isHeldByCurrentThread()) l.unlock();
  }

  public void unlock(Connection conn) { unlock(getConnectionName(conn)); }
}
