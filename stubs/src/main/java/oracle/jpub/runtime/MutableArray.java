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
    this(baseType, (Object[]) a.getOracleArray(), factory);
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
