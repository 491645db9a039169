/*
 * Wraps a SQL collection of realm constraint objects for the Oracle JDBC custom-type mapping. The
 * shared factory instance's create turns an incoming ARRAY datum into an instance, and toDatum
 * turns an instance back into a datum for binding. A MutableArray held in _array carries the
 * elements, and every accessor delegates to it. Elements are built and converted through
 * XsRealmConstraintType's factory, and the getters and setters work with typed
 * XsRealmConstraintType arrays addressed by long index.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class XsRealmConstraintList
  implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$REALM_CONSTRAINT_LIST";
  public static final int _SQL_TYPECODE = 2003;
  /**
   * Holds the elements; it is package-visible so create can replace it on a freshly built
   * instance.
   */
  MutableArray _array;

  /**
   * Shared instance handed out as the factory; create builds a new object rather than filling this
   * one.
   */
  private static final XsRealmConstraintList _XsRealmConstraintListFactory = new XsRealmConstraintList();

  public static ORADataFactory getORADataFactory()
  { return _XsRealmConstraintListFactory; }

  /**
   * The cast picks the array overload, so even an empty instance gets a MutableArray built over a
   * null element array.
   */
  public XsRealmConstraintList() { this((XsRealmConstraintType[])null); }

  public XsRealmConstraintList(XsRealmConstraintType[] a)
  {
    // Each element is an object built by the
    // XsRealmConstraintType factory.
    this._array = new MutableArray(java.sql.Types.STRUCT, a, XsRealmConstraintType.getORADataFactory());
  }

  public Datum toDatum(Connection c) throws SQLException {
    return this._array.toDatum(c, "SYS.XS$REALM_CONSTRAINT_LIST");
  }

  public ORAData create(Datum d, int sqlType) throws SQLException {
    // A null datum maps to a null Java object rather than to an empty list.
    if (d == null) return null;
    XsRealmConstraintList a = new XsRealmConstraintList();
    // The datum must be an oracle.sql.ARRAY or the cast throws ClassCastException; the empty array
    // made by the no-argument constructor is replaced here.
    a._array = new MutableArray(java.sql.Types.STRUCT, (ARRAY)d, XsRealmConstraintType.getORADataFactory());

    return a;
  }

  public int length() throws SQLException {
    return this._array.length();
  }

  public int getBaseType()
    throws SQLException
  {
    return this._array.getBaseType();
  }

  public String getBaseTypeName() throws SQLException {
    return this._array.getBaseTypeName();
  }

  public ArrayDescriptor getDescriptor() throws SQLException {
    return this._array.getDescriptor();
  }

  public XsRealmConstraintType[] getArray() throws SQLException {
    // The target array is sized to the current length so getObjectArray can fill it and hand it
    // back with the element type.
    return (XsRealmConstraintType[])this._array.getObjectArray(new XsRealmConstraintType[this._array.length()]);
  }

  public XsRealmConstraintType[] getArray(long index, int count) throws SQLException {
    // sliceLength works out how many elements the slice starting at index holds for the requested
    // count, and that number sizes the target array.
    return (XsRealmConstraintType[])this._array.getObjectArray(index, new XsRealmConstraintType[this._array.sliceLength(index, count)]);
  }

  public void setArray(XsRealmConstraintType[] a) throws SQLException {
    this._array.setObjectArray(a);
  }

  public void setArray(XsRealmConstraintType[] a, long index) throws SQLException {
    this._array.setObjectArray(a, index);
  }

  public XsRealmConstraintType getElement(long index) throws SQLException {
    return (XsRealmConstraintType)this._array.getObjectElement(index);
  }

  public void setElement(XsRealmConstraintType a, long index) throws SQLException {
    this._array.setObjectElement(a, index);
  }
}
