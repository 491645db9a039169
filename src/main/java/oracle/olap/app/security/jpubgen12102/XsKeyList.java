/*
 * Maps the database collection type SYS.XS$KEY_LIST to a Java list of XsKeyType values, stored in
 * a MutableArray of STRUCT elements that XsKeyType's factory converts. Java code builds a list
 * from an XsKeyType[] and sends it as a SQL array through toDatum, or receives one when the driver
 * calls the shared factory's create on a fetched ARRAY. The accessors then work on that same
 * MutableArray.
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

public class XsKeyList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$KEY_LIST";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Factory instance with no elements; create returns a new list rather than changing this one.
   */
  private static final XsKeyList _XsKeyListFactory = new XsKeyList();

  public static ORADataFactory getORADataFactory()
  { return _XsKeyListFactory; }
  /* constructor */
  public XsKeyList()
  {
    this((XsKeyType[])null);
  }

  public XsKeyList(XsKeyType[] elements)
  {
    _array = new MutableArray(OracleTypes.STRUCT, elements, XsKeyType.getORADataFactory());
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    // The SQL array is built on connection c as the type named by _SQL_NAME.
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection maps to null, not an empty list; sqlType is not read.
    if (d == null) return null;
    XsKeyList list = new XsKeyList();
    list._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)d, XsKeyType.getORADataFactory());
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
  public XsKeyType[] getArray() throws SQLException
  {
    // The XsKeyType array sized to length() is what makes the cast of the result valid.
    return (XsKeyType[])_array.getObjectArray(
      new XsKeyType[_array.length()]);
  }

  public XsKeyType[] getArray(long index, int count) throws SQLException
  {
    // sliceLength(index, count) sets the size of the returned slice array.
    return (XsKeyType[])_array.getObjectArray(
      index, new XsKeyType[_array.sliceLength(index, count)]);
  }

  public void setArray(XsKeyType[] elements) throws SQLException
  {
    _array.setObjectArray(elements);
  }

  public void setArray(XsKeyType[] elements, long index) throws SQLException
  {
    _array.setObjectArray(elements, index);
  }

  public XsKeyType getElement(long index) throws SQLException
  {
    return (XsKeyType)_array.getObjectElement(index);
  }

  public void setElement(XsKeyType element, long index) throws SQLException
  {
    _array.setObjectElement(element, index);
  }

}
