/*
 * Maps the database collection type SYS.XS$ACE_LIST to a Java list of XsAceType values, kept in a
 * MutableArray whose STRUCT elements are converted by XsAceType's factory. A list is either built
 * in Java from an XsAceType[] and turned into a SQL array by toDatum, or wrapped around a fetched
 * ARRAY by the shared factory's create. On either path the accessors then read and write elements
 * through that single MutableArray.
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

public class XsAceList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$ACE_LIST";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Shared instance with no elements that is returned as the ORADataFactory; create builds a new
   * list each time, so this object stays unchanged.
   */
  private static final XsAceList _XsAceListFactory = new XsAceList();

  public static ORADataFactory
    getORADataFactory()
  { return _XsAceListFactory; }
  /* constructor */
  public XsAceList()
  {
    this((XsAceType[])null);
  }

  public XsAceList(XsAceType[] elements)
  {
    _array = new MutableArray(OracleTypes.STRUCT, elements, XsAceType.getORADataFactory());
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    // _SQL_NAME tells the array which database collection type to build on connection c.
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection becomes a null reference, not an empty list; sqlType is ignored.
    if (d == null) return null;
    XsAceList list = new XsAceList();
    list._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)d, XsAceType.getORADataFactory());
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
  public XsAceType[] getArray() throws SQLException
  {
    // A typed array sized to length() is passed in, so the result can be cast to XsAceType[].
    return (XsAceType[])_array.getObjectArray(
      new XsAceType[_array.length()]);
  }

  public XsAceType[] getArray(long index, int count) throws SQLException
  {
    // The typed array is sized by sliceLength(index, count) instead of count, so it matches the
    // range MutableArray reports for that slice.
    return (XsAceType[])_array.getObjectArray(
      index, new XsAceType[_array.sliceLength(index, count)]);
  }

  public void setArray(XsAceType[] elements) throws SQLException
  {
    _array.setObjectArray(elements);
  }

  public void setArray(XsAceType[] elements, long index) throws SQLException
  {
    _array.setObjectArray(elements, index);
  }

  public XsAceType getElement(long index) throws SQLException
  {
    return (XsAceType)_array.getObjectElement(index);
  }

  public void setElement(XsAceType element, long index) throws SQLException
  {
    _array.setObjectElement(element, index);
  }

}
