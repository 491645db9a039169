/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

/** A value of a named object type: its type name and its attribute values. */
public class STRUCT extends Datum implements java.sql.Struct
{
  private final StructDescriptor desc;

  public STRUCT(StructDescriptor desc, Connection c, Object[] attrs) throws SQLException
  {
    super(attrs == null ? new Object[0] : attrs.clone());
    this.desc = desc;
  }

  public StructDescriptor getDescriptor() { return desc; }

  public String getSQLTypeName() { return desc.getName(); }

  public Object[] getAttributes() { return ((Object[]) value).clone(); }

  /**
   * Ignores the map; java.sql.Struct maps object attributes through it.
   */
  public Object[] getAttributes(java.util.Map<String, Class<?>> map) { return getAttributes(); }

  public Object[] getOracleAttributes() { return getAttributes(); }

  /** The object value an SQLData object writes (its attributes in order). */
  public static STRUCT fromSQLData(java.sql.SQLData d, Connection c) throws SQLException
  {
    final java.util.List<Object> attrs = new java.util.ArrayList<Object>();
    d.writeSQL((java.sql.SQLOutput) java.lang.reflect.Proxy.newProxyInstance(STRUCT.class.getClassLoader(),
        new Class<?>[] { java.sql.SQLOutput.class }, (p, m, a) -> { attrs.add(a[0]); return null; }));
    return new STRUCT(new StructDescriptor(d.getSQLTypeName()), c, attrs.toArray());
  }

  /** The value as an object of the SQLData class the map names for its type, else itself. */
  public static Object toMapped(STRUCT s, Map<String, Class<?>> map) throws SQLException
  {
    Class<?> c = map == null ? null : map.get(s.getSQLTypeName());
    if (c == null) return s;
    try
    {
      java.sql.SQLData d = (java.sql.SQLData) c.getDeclaredConstructor().newInstance();
      final java.util.Iterator<Object> it = java.util.Arrays.asList(s.getAttributes()).iterator();
      d.readSQL((java.sql.SQLInput) java.lang.reflect.Proxy.newProxyInstance(STRUCT.class.getClassLoader(),
          new Class<?>[] { java.sql.SQLInput.class }, (p, m, a) -> {
            if (m.getName().equals("wasNull")) return false;
            Object v = it.next();
            if (m.getReturnType() == int.class) return v == null ? 0 : ((Number) v).intValue();
            if (m.getReturnType() == String.class) return v == null ? null : v.toString();
            return v;
          }), s.getSQLTypeName());
      return d;
    }
    catch (ReflectiveOperationException e)
    {
      throw new SQLException("Cannot make " + c + ": " + e, "72000", 17049, e);
    }
  }

  public boolean equals(Object o)
  {
    return o instanceof STRUCT && java.util.Objects.equals(desc.getName(), ((STRUCT) o).desc.getName())
      && java.util.Arrays.deepEquals((Object[]) value, (Object[]) ((STRUCT) o).value);
  }

  public int hashCode() { return java.util.Arrays.deepHashCode((Object[]) value); }
}
