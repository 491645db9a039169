// Stand-in for the IDE host's DBA navigator (not rebuilt): a connection node.
package oracle.dbtools.raptor.dba.navigator;

import java.io.IOException;
import java.sql.Connection;

import oracle.dbtools.raptor.utils.Connections;
import oracle.ide.model.Element;
import oracle.javatools.db.DBException;

public class DbaConnection implements Element {
  private final String _connName;

  public DbaConnection(String connName) { _connName = connName; }

  public String getConnectionName() { return _connName; }

  public boolean isConnectionOpen() { return Connections.getInstance().isConnectionOpen(_connName); }

  public Connection getConnection() throws IOException {
    try {
      return Connections.getInstance().getConnection(_connName);
    } catch (DBException e) {
      throw new IOException(e);
    }
  }

  public String toString() { return _connName; }
}
