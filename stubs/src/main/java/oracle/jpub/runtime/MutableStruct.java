/* Stand-in for the object-type runtime of the database driver (the database stand-in, see README). */
package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;
import oracle.sql.StructDescriptor;

/** The attributes of an object value, read and written as Java values by SQL type code. */
public class MutableStruct
{
  private final Object[] attrs;
  private final int[] sqlTypes;
  private final ORADataFactory[] factories;

  public MutableStruct(Object[] attrs, int[] sqlTypes, ORADataFactory[] factories)
  {
    this.attrs = attrs;
    this.sqlTypes = sqlTypes;
    this.factories = factories;
  }

  public MutableStruct(STRUCT s, int[] sqlTypes, ORADataFactory[] factories)
  {
    this(s.getAttributes(), sqlTypes, factories);
  }

  public Object getAttribute(int i) throws SQLException
  {
    return toJava(attrs[i], sqlTypes[i], factories == null ? null : factories[i]);
  }

  public Object getOracleAttribute(int i) { return attrs[i]; }

  public void setAttribute(int i, Object o) { attrs[i] = o; }

  public void setOracleAttribute(int i, Object o) { attrs[i] = o; }

  public Datum toDatum(Connection c, String sqlName) throws SQLException
  {
    Object[] d = new Object[attrs.length];
    for (int i = 0; i < d.length; i++)
      d[i] = attrs[i] instanceof ORAData ? ((ORAData) attrs[i]).toDatum(c) : attrs[i];
    return new STRUCT(new StructDescriptor(sqlName), c, d);
  }

  static Object toJava(Object v, int sqlType, ORADataFactory f) throws SQLException
  {
    if (v == null) return null;
    if (v instanceof Datum && f != null && !(v instanceof oracle.sql.CLOB || v instanceof oracle.sql.BLOB))
      return f.create((Datum) v, sqlType);
    if (v instanceof Number || v instanceof Datum && !(v instanceof oracle.sql.CLOB || v instanceof oracle.sql.BLOB))
    {
      BigDecimal n = v instanceof Datum ? ((Datum) v).bigDecimalValue() : new BigDecimal(v.toString());
      switch (sqlType)
      {
        case 4: case 5: case -6: return n.intValue();
        case -5: return n.longValue();
        case 12: case 1: return n.toString();
        default: return n;
      }
    }
    return v;
  }
}
