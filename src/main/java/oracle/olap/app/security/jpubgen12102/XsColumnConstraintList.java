/*
 * Maps the database collection type SYS.XS$COLUMN_CONSTRAINT_LIST to a Java list of
 * XsColumnConstraintType values. They are held in a MutableArray of STRUCT elements, which
 * XsColumnConstraintType's factory converts. Outgoing lists are built from a Java array and turned
 * into a SQL array by toDatum. Incoming ones come from the shared factory's create, which wraps
 * the fetched ARRAY. Either way, every accessor then reads and writes through that one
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

public class XsColumnConstraintList implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$COLUMN_CONSTRAINT_LIST";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * Shared list with no elements, handed out only as the factory; create never fills it and
   * returns a fresh instance instead.
   */
  private static final XsColumnConstraintList _XsColumnConstraintListFactory =
    new XsColumnConstraintList();

  public static ORADataFactory getORADataFactory()
  { return _XsColumnConstraintListFactory; }
  /* constructor */
  public XsColumnConstraintList()
  {
    this((XsColumnConstraintType[])null);
  }

  public XsColumnConstraintList(XsColumnConstraintType[] elements)
  {
    _array = new MutableArray(OracleTypes.STRUCT, elements, XsColumnConstraintType.getORADataFactory());
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    // _SQL_NAME names the collection type that the array is built as on connection c.
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum yields null rather than an empty list, and sqlType plays no part.
    if (d == null) return null;
    XsColumnConstraintList list = new XsColumnConstraintList();
    // The wrapper is rebuilt around the fetched ARRAY with the same base type and element factory
    // as the constructor, so fetched and locally built lists behave alike.
    list._array = new MutableArray(OracleTypes.STRUCT, (ARRAY)d, XsColumnConstraintType.getORADataFactory());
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
  public XsColumnConstraintType[] getArray() throws SQLException
  {
    // Passing an XsColumnConstraintType array of length() elements lets the cast to that array
    // type hold.
    return (XsColumnConstraintType[])_array.getObjectArray(
      new XsColumnConstraintType[_array.length()]);
  }

  public XsColumnConstraintType[] getArray(long index, int count) throws SQLException
  {
    // The slice array's size comes from sliceLength(index, count), not from count directly.
    return (XsColumnConstraintType[])_array.getObjectArray(
      index, new XsColumnConstraintType[_array.sliceLength(index, count)]);
  }

  public void setArray(XsColumnConstraintType[] elements) throws SQLException
  {
    _array.setObjectArray(elements);
  }

  public void setArray(XsColumnConstraintType[] elements, long index) throws SQLException
  {
    _array.setObjectArray(elements, index);
  }

  public XsColumnConstraintType getElement(long index) throws SQLException
  {
    return (XsColumnConstraintType)_array.getObjectElement(index);
  }

  public void setElement(XsColumnConstraintType element, long index) throws SQLException
  {
    _array.setObjectElement(element, index);
  }

}
