package oracle.dbtools.migration.gui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import oracle.dbtools.raptor.utils.Connections;

/** Runs SQL on a named connection of the host, which goes to the database stand-in. */
public final class Db {

  /**
   * Executes one statement and closes only the statement. The connection stays open and belongs to
   * the host's Connections registry.
   */
  public static void run(String connName, String sql) throws Exception {
    try (Statement s = Connections.getInstance().getConnection(connName).createStatement()) {
      s.execute(sql);
    }
  }

  /** The rows of a query, each row's columns joined by "|". */
  public static List<String> rows(String connName, String sql, Object... binds) throws Exception {
    Connection c = Connections.getInstance().getConnection(connName);
    List<String> out = new ArrayList<String>();
    try (PreparedStatement ps = c.prepareStatement(sql)) {
      // JDBC parameters start at 1, so binds[0] fills the first "?".
      for (int i = 0; i < binds.length; i++) ps.setObject(i + 1, binds[i]);
      try (ResultSet rs = ps.executeQuery()) {
        while (rs.next()) {
          StringBuilder row = new StringBuilder();
          // A SQL NULL column prints as "null", so a row of 1 and NULL reads "1|null". A query
          // with no rows gives an empty list.
          for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) row.append(i > 1 ? "|" : "").append(rs.getString(i));
          out.add(row.toString());
        }
      }
    }
    return out;
  }

  private Db() {
  }
}
