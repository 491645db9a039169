/* Stand-in for the object-type runtime of the database driver (the database stand-in, see README). */
package oracle.jpub.runtime;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/** The elements of a collection value, read and written as Java objects (indexes from 0). */
public class MutableArray
{
  private final int baseType;
  private Object[] elems;
  private final ORADataFactory factory;
  private ArrayDescriptor desc;

  public MutableArray(int baseType, Object[] elems, ORADataFactory factory)
  {
    this.baseType = baseType;
    this.elems = elems == null ? null : elems.clone();
    this.factory = factory;
  }

  public MutableArray(int baseType, ARRAY a, ORADataFactory factory)
  {
    this(baseType, a.getOracleArray(), factory);
    this.desc = a.getDescriptor();
  }

  public int length() { return elems == null ? 0 : elems.length; }

  public int sliceLength(long index, int count)
  {
    return (int) Math.max(0, Math.min(count < 0 ? Integer.MAX_VALUE : count, length() - index));
  }

  public int getBaseType() { return baseType; }

  public String getBaseTypeName() { return desc == null ? null : desc.getName(); }

  public ArrayDescriptor getDescriptor() { return desc; }

  public Object getObjectElement(long index) throws SQLException
  {
    return MutableStruct.toJava(elems[(int) index], baseType, factory);
  }

  public void setObjectElement(Object o, long index)
  {
    if (elems == null || index >= elems.length)
      elems = java.util.Arrays.copyOf(elems == null ? new Object[0] : elems, (int) index + 1);
    elems[(int) index] = o;
  }

  public Object[] getObjectArray(Object[] a) throws SQLException { return getObjectArray(0, a); }

  public Object[] getObjectArray(long index, Object[] a) throws SQLException
  {
    if (elems == null) return null;
    for (int i = 0; i < a.length; i++) a[i] = getObjectElement(index + i);
    return a;
  }

  /** All elements, in an array of their common class (e.g. String[]). */
  public Object[] getObjectArray() throws SQLException
  {
    return getObjectArray(0, length());
  }

  public Object[] getObjectArray(long index, int count) throws SQLException
  {
    if (elems == null) return null;
    Object[] a = new Object[sliceLength(index, count)];
    for (int i = 0; i < a.length; i++) a[i] = getObjectElement(index + i);
    return typed(a, isText() ? String.class : Object.class);
  }

  /** All elements as database values, in an array of their common class (e.g. CHAR[]). */
  public Datum[] getOracleArray() throws SQLException { return getOracleArray(0, length()); }

  public Datum[] getOracleArray(long index, int count) throws SQLException
  {
    if (elems == null) return null;
    Datum[] a = new Datum[sliceLength(index, count)];
    for (int i = 0; i < a.length; i++) a[i] = getOracleElement(index + i);
    return (Datum[]) typed(a, isText() ? oracle.sql.CHAR.class : Datum.class);
  }

  public Datum getOracleElement(long index) throws SQLException
  {
    Object o = elems[(int) index];
    if (o == null || o instanceof Datum) return (Datum) o;
    if (o instanceof String) return new oracle.sql.CHAR((String) o);
    if (o instanceof Number) return new oracle.sql.NUMBER(new java.math.BigDecimal(o.toString()));
    if (o instanceof java.sql.Timestamp) return new oracle.sql.TIMESTAMP((java.sql.Timestamp) o);
    throw new SQLException("Not a database value: " + o.getClass().getName(), "22005", 17004);
  }

  public void setOracleElement(Datum d, long index) { setObjectElement(d, index); }

  public void setOracleArray(Datum[] a) { setObjectArray(a); }

  public void setOracleArray(Datum[] a, long index) { setObjectArray(a, index); }

  private boolean isText() { return baseType == java.sql.Types.CHAR || baseType == java.sql.Types.VARCHAR; }

  /** The array copied into one of the most specific class its non-null elements share (else dflt). */
  private static Object[] typed(Object[] a, Class<?> dflt)
  {
    Class<?> c = null;
    for (Object o : a)
      if (o != null)
        for (c = c == null ? o.getClass() : c; !c.isInstance(o); ) c = c.getSuperclass();
    if (c == null) c = dflt;
    Object[] t = (Object[]) java.lang.reflect.Array.newInstance(c, a.length);
    System.arraycopy(a, 0, t, 0, a.length);
    return t;
  }

  public void setObjectArray(Object[] a) { elems = a == null ? null : a.clone(); }

  public void setObjectArray(Object[] a, long index)
  {
    for (int i = 0; i < a.length; i++) setObjectElement(a[i], index + i);
  }

  public Datum toDatum(Connection c, String sqlName) throws SQLException
  {
    if (elems == null) return null;
    Object[] d = new Object[elems.length];
    for (int i = 0; i < d.length; i++)
      d[i] = elems[i] instanceof ORAData ? ((ORAData) elems[i]).toDatum(c) : elems[i];
    return new ARRAY(new ArrayDescriptor(sqlName), c, d);
  }
}
