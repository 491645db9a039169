/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/** A value of a named collection type: its type name and its elements. */
public class ARRAY extends Datum implements java.sql.Array
{
  private final ArrayDescriptor desc;

  public ARRAY(ArrayDescriptor desc, Connection c, Object elements) throws SQLException
  {
    super(elements == null ? new Object[0] : elements);
    this.desc = desc;
    if (elements instanceof Object[])
    {
      Object[] e = ((Object[]) elements).clone();
      for (int i = 0; i < e.length; i++)
        if (e[i] instanceof java.sql.SQLData) e[i] = STRUCT.fromSQLData((java.sql.SQLData) e[i], c);
      value = e;
    }
  }

  public ArrayDescriptor getDescriptor() { return desc; }
  public String getSQLTypeName() { return desc.getName(); }
  public String getBaseTypeName() { return desc.getName(); }
  public int getBaseType() { return java.sql.Types.STRUCT; }
  public int length() { return java.lang.reflect.Array.getLength(value); }
  public Object getArray() throws SQLException { return value; }
  /** The elements, those of an object type the map names read into its SQLData class. */
  public Object getArray(Map<String, Class<?>> map) throws SQLException
  {
    Object[] out = (Object[]) toObjects();
    for (int i = 0; i < out.length; i++)
      if (out[i] instanceof STRUCT) out[i] = STRUCT.toMapped((STRUCT) out[i], map);
    return out;
  }

  public Object getArray(long index, int count) { return slice(index, count); }
  /**
   * The map is ignored in this stub, unlike the driver, which reads object elements into the
   * classes the map names.
   */
  public Object getArray(long index, int count, Map<String, Class<?>> map) { return slice(index, count); }
  public Object[] getOracleArray() { return (Object[]) toObjects(); }

  private Object toObjects()
  {
    Object[] o = new Object[length()];
    for (int i = 0; i < o.length; i++) o[i] = java.lang.reflect.Array.get(value, i);
    return o;
  }

  private Object slice(long index, int count)
  {
    int from = (int) index - 1, n = Math.max(0, Math.min(count, length() - from));
    Object o = java.lang.reflect.Array.newInstance(value.getClass().getComponentType(), n);
    System.arraycopy(value, from, o, 0, n);
    return o;
  }

  /**
   * Throws in this stub, unlike the driver, which returns the elements as a result set of index
   * and value rows.
   */
  public java.sql.ResultSet getResultSet() throws SQLException { throw new SQLException("Unsupported feature", "0A000", 17023); }
  public java.sql.ResultSet getResultSet(Map<String, Class<?>> map) throws SQLException { return getResultSet(); }
  public java.sql.ResultSet getResultSet(long index, int count) throws SQLException { return getResultSet(); }
  public java.sql.ResultSet getResultSet(long index, int count, Map<String, Class<?>> map) throws SQLException { return getResultSet(); }
  public void free() { }
}
