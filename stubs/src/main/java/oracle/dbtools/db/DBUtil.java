// Stand-in for the IDE host (not rebuilt): runs SQL on a connection, binding :NAME placeholders
// by name from a map or by position from a list.
package oracle.dbtools.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.dbtools.raptor.utils.Connections;
import oracle.javatools.db.DBException;

public class DBUtil {
  public static final int ORACLE12c_VERSION = 12;
  private static final Logger LOGGER = Logger.getLogger(DBUtil.class.getName());
  private final Connection _conn;
  private final String _connName;

  private DBUtil(Connection conn, String connName) {
    _conn = conn;
    _connName = connName;
  }

  public static DBUtil getInstance(Connection conn) { return new DBUtil(conn, null); }

  public static DBUtil getInstance(String connName) { return new DBUtil(null, connName); }

  /** True when the database's major version is at least the given one. */
  public static boolean checkVersion(Connection conn, String product, int minVersion) {
    try {
      return conn.getMetaData().getDatabaseMajorVersion() >= minVersion;
    } catch (SQLException e) {
      return false;
    }
  }

  private Connection conn() throws SQLException {
    if (_conn != null) return _conn;
    try {
      return Connections.getInstance().getConnection(_connName);
    } catch (DBException e) {
      throw new SQLException(e.getMessage(), e);
    }
  }

  /** Turns :NAME placeholders outside quotes into ?, collecting the names in order. */
  static String toJdbc(String sql, List<String> names) {
    StringBuilder out = new StringBuilder();
    char quote = 0;
    for (int i = 0; i < sql.length(); i++) {
      char c = sql.charAt(i);
      if (quote != 0) {
        if (c == quote) quote = 0;
      } else if (c == '\'' || c == '"') {
        quote = c;
      } else if (c == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))
          && (i == 0 || sql.charAt(i - 1) != ':')) {
        int j = i + 1;
        while (j < sql.length() && Character.isJavaIdentifierPart(sql.charAt(j))) j++;
        names.add(sql.substring(i + 1, j));
        out.append('?');
        i = j - 1;
        continue;
      }
      out.append(c);
    }
    return out.toString();
  }

  private PreparedStatement prepare(String sql, Object binds) throws SQLException {
    List<String> names = new ArrayList<String>();
    PreparedStatement ps = conn().prepareStatement(toJdbc(sql, names));
    for (int i = 0; i < names.size(); i++) {
      Object v = null;
      if (binds instanceof Map) {
        Map<?, ?> m = (Map<?, ?>) binds;
        v = m.containsKey(names.get(i)) ? m.get(names.get(i)) : m.get(names.get(i).toUpperCase());
      } else if (binds instanceof List && i < ((List<?>) binds).size()) {
        v = ((List<?>) binds).get(i);
      }
      ps.setObject(i + 1, v);
    }
    return ps;
  }

  /** A query's result, or null when it fails (the failure is logged). */
  public ResultSetWrapper executeOracleQuery(String sql, Map<String, ?> binds) {
    try {
      PreparedStatement ps = prepare(sql, binds);
      return new ResultSetWrapper(ps, ps.executeQuery());
    } catch (SQLException e) {
      LOGGER.log(Level.WARNING, e.getMessage());
      return null;
    }
  }

  /** The first column of the first row, or null. */
  public String executeOracleReturnOneCol(String sql, Map<String, ?> binds) {
    ResultSetWrapper w = executeOracleQuery(sql, binds);
    if (w == null) return null;
    try {
      ResultSet rs = w.getResultSet();
      return rs.next() ? rs.getString(1) : null;
    } catch (SQLException e) {
      return null;
    } finally {
      w.close();
    }
  }

  public void execute(String sql, List<?> binds) throws DBException {
    try (PreparedStatement ps = prepare(sql, binds)) {
      ps.execute();
    } catch (SQLException e) {
      throw new DBException(e);
    }
  }
}
