/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

/** A reference to an object value, held here directly. */
public class REF extends Datum implements java.sql.Ref
{
  private final String typeName;
  private transient Connection conn;

  public REF(String typeName, Connection conn, STRUCT target)
  {
    super(target);
    this.typeName = typeName;
    this.conn = conn;
  }

  public STRUCT getValue() { return (STRUCT) value; }
  public STRUCT getSTRUCT() { return (STRUCT) value; }
  public Connection getJavaSqlConnection() { return conn; }
  public Object getObject() { return value; }
  /**
   * Map ignored here; java.sql.Ref maps the value through it.
   */
  public Object getObject(java.util.Map<String, Class<?>> map) { return value; }
  public void setValue(STRUCT s) { value = s; }
  public void setObject(Object o) { value = o; }
  public String getBaseTypeName() { return typeName; }
  public Connection getConnection() { return conn; }
}
