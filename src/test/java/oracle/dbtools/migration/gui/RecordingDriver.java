package oracle.dbtools.migration.gui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.logging.Logger;

/**
 * Test double of a database at the JDBC boundary, for "jdbc:recording:VERSION" URLs: keeps each
 * statement run with its binds, answers queries from a function, and reports the database major
 * version of its URL.
 */
public class RecordingDriver implements Driver {
  public static final List<String> LOG = new CopyOnWriteArrayList<String>();
  public static volatile Function<String, Object[][]> answers = sql -> new Object[0][];

  static {
    try {
      DriverManager.registerDriver(new RecordingDriver());
    } catch (SQLException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  public static void register() {
  }

  public boolean acceptsURL(String url) { return url.startsWith("jdbc:recording:"); }

  public Connection connect(String url, Properties info) {
    if (!acceptsURL(url)) return null;
    int version = Integer.parseInt(url.substring("jdbc:recording:".length()));
    String user = info.getProperty("user").toUpperCase();
    return proxy(Connection.class, (p, m, a) -> {
      switch (m.getName()) {
        case "getMetaData":
          return proxy(java.sql.DatabaseMetaData.class, (p2, m2, a2) -> m2.getName().equals("getURL")
              ? "jdbc:oracle:thin:@localhost:1521/XE" : m2.getName().equals("getUserName") ? user
              : m2.getName().equals("getDatabaseMajorVersion") ? version : null);
        case "prepareStatement": case "createStatement": return statement((String) (a == null ? null : a[0]));
        case "isClosed": return false;
        default: return null;
      }
    });
  }

  private static Object statement(final String prepared) {
    final Map<Integer, Object> binds = new TreeMap<Integer, Object>();
    return proxy(java.sql.PreparedStatement.class, (p, m, a) -> {
      switch (m.getName()) {
        case "setObject": binds.put((Integer) a[0], a[1]); return null;
        case "execute":
          String sql = a != null ? (String) a[0] : prepared;
          LOG.add(binds.isEmpty() ? sql.trim() : sql.trim() + " " + binds.values());
          return false;
        case "executeQuery":
          LOG.add(prepared.trim() + " " + binds.values());
          return resultSet(answers.apply(prepared));
        default: return null;
      }
    });
  }

  /** Rows of values; a first row of String[] names the columns. */
  private static ResultSet resultSet(final Object[][] answer) {
    final List<String> names = answer.length > 0 && answer[0] instanceof String[] ? List.of((String[]) answer[0]) : List.of();
    final Object[][] rows = names.isEmpty() ? answer : java.util.Arrays.copyOfRange(answer, 1, answer.length);
    final int[] at = { -1 };
    return proxy(ResultSet.class, (p, m, a) -> {
      int col = a == null ? 0 : a[0] instanceof String ? names.indexOf(((String) a[0]).toLowerCase()) : (Integer) a[0] - 1;
      switch (m.getName()) {
        case "next": return ++at[0] < rows.length;
        case "getString": return String.valueOf(rows[at[0]][col]);
        case "getLong": return ((Number) rows[at[0]][col]).longValue();
        case "getObject": return rows[at[0]][col];
        case "getMetaData":
          return proxy(java.sql.ResultSetMetaData.class, (p2, m2, a2) -> m2.getName().equals("getColumnCount")
              ? (rows.length == 0 ? 0 : rows[0].length) : "C" + a2[0]);
        default: return null;
      }
    });
  }

  /** The statements logged since the given index. */
  public static List<String> since(int index) { return new ArrayList<String>(LOG.subList(index, LOG.size())); }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> c, InvocationHandler h) {
    return (T) Proxy.newProxyInstance(RecordingDriver.class.getClassLoader(), new Class<?>[] { c }, h);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) { return new DriverPropertyInfo[0]; }
  public int getMajorVersion() { return 1; }
  public int getMinorVersion() { return 0; }
  public boolean jdbcCompliant() { return false; }
  public Logger getParentLogger() { return Logger.getGlobal(); }

}
