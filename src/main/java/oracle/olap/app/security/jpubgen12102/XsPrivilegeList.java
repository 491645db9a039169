/*
 * Maps the database collection type SYS.XS$PRIVILEGE_LIST to a Java list of XsPrivilege values,
 * held in a MutableArray of STRUCT elements that XsPrivilege's factory converts. A list built from
 * an XsPrivilege[] becomes a SQL array through toDatum. A fetched ARRAY is wrapped by the shared
 * factory's create. Either way, every accessor then reads and writes through that MutableArray.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class XsPrivilegeList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$PRIVILEGE_LIST";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Shared instance with no elements that is returned as the factory; create leaves it untouched
   * and returns new lists.
   */
  private static final XsPrivilegeList _XsPrivilegeListFactory =
    new XsPrivilegeList();

  public static ORADataFactory getORADataFactory()
  { return _XsPrivilegeListFactory; }
  /* constructor */
  public XsPrivilegeList()
  {
    this((XsPrivilege[])null);
  }

  public XsPrivilegeList(XsPrivilege[] elements)
  {
    _array = new MutableArray(OracleTypes.STRUCT, elements, XsPrivilege.getORADataFactory());
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    // On connection c, the array is built as the collection type named by _SQL_NAME.
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum maps to null instead of an empty list; sqlType is not consulted.
    if (d == null) return null;
    XsPrivilegeList list = new XsPrivilegeList();
    list._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)d, XsPrivilege.getORADataFactory());
    return list;
  }

  public int length() throws SQLException
  {
    return _array.length();
  }

  public int getBaseType() throws SQLException
  {
    return _array.getBaseType();
  }

  public String getBaseTypeName() throws SQLException
  {
    return _array.getBaseTypeName();
  }

  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _array.getDescriptor();
  }

  /* array accessor methods */
  public XsPrivilege[] getArray() throws SQLException
  {
    // Allocating an XsPrivilege array of length() elements lets the result be cast to
    // XsPrivilege[].
    return (XsPrivilege[])_array.getObjectArray(
      new XsPrivilege[_array.length()]);
  }

  public XsPrivilege[] getArray(long index, int count) throws SQLException
  {
    // The slice array is sized by sliceLength(index, count), so its length follows what
    // MutableArray reports for that range.
    return (XsPrivilege[])_array.getObjectArray(
      index, new XsPrivilege[_array.sliceLength(index, count)]);
  }

  public void setArray(XsPrivilege[] elements) throws SQLException
  {
    _array.setObjectArray(elements);
  }

  public void setArray(XsPrivilege[] elements, long index) throws SQLException
  {
    _array.setObjectArray(elements, index);
  }

  public XsPrivilege getElement(long index) throws SQLException
  {
    return (XsPrivilege)_array.getObjectElement(index);
  }

  public void setElement(XsPrivilege element, long index) throws SQLException
  {
    _array.setObjectElement(element, index);
  }

}
