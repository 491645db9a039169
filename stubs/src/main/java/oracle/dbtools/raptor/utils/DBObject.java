// Stand-in for the IDE host (not rebuilt): a database object selected in a navigator.
package oracle.dbtools.raptor.utils;

import java.net.URL;
import java.sql.Connection;

import oracle.ide.model.Element;
import oracle.javatools.db.DBException;

public class DBObject implements Element {
  private final String _connName;
  private final String _schema;
  private final String _type;
  private final String _name;
  private final URL _url;

  public DBObject(String connName, String schema, String type, String name, URL url) {
    _connName = connName;
    _schema = schema;
    _type = type;
    _name = name;
    _url = url;
  }

  public String getConnectionName() { return _connName; }
  public String getSchemaName() { return _schema; }
  public String getObjectType() { return _type; }
  public String getObjectName() { return _name; }
  public URL getURL() { return _url; }

  /** The object's connection, or null when it cannot be opened. */
  public Connection getConnection() {
    try {
      return Connections.getInstance().getConnection(_connName);
    } catch (DBException e) {
      return null;
    }
  }

  public String toString() { return _name; }
}
