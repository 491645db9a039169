/*
 * Maps the database collection type SYS.AQ$_JMS_STREAM_MESSAGES onto a Java wrapper around a
 * MutableArray whose elements are AQjmsStreamMessage_C objects. Every MutableArray built here gets
 * element type code 2002 (java.sql.Types.STRUCT) and the element factory from
 * AQjmsStreamMessage_C, so elements read from the database come back as that wrapper class. The
 * static instance serves as the ORADataFactory; create wraps a fetched ARRAY and toDatum converts
 * the array back for a connection. The remaining methods pass straight through to the MutableArray
 * for whole-array, slice and single-element access.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class AQjmsStreamMessages_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_STREAM_MESSAGES";
  public static final int _SQL_TYPECODE = 2003;

  MutableArray _array;

  private static final AQjmsStreamMessages_C _AQjmsStreamMessages_CFactory = new AQjmsStreamMessages_C();

  public static ORADataFactory getORADataFactory()
  {
    return _AQjmsStreamMessages_CFactory;
  }
  /* constructors */
  public AQjmsStreamMessages_C()
  {
    // Starts with a null element array.
    this((AQjmsStreamMessage_C[]) null);
  }

  public AQjmsStreamMessages_C(AQjmsStreamMessage_C[] a)
  {
    _array = new MutableArray(2002, a, AQjmsStreamMessage_C.getFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    AQjmsStreamMessages_C a = new AQjmsStreamMessages_C();
    // The array built by the default constructor is replaced by one wrapping the fetched ARRAY.
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsStreamMessage_C.getFactory());
    return a;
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

  public AQjmsStreamMessage_C[] getArray() throws SQLException
  {
    // The typed result array is sized from the current length so the MutableArray can fill it and
    // the cast to AQjmsStreamMessage_C[] holds.
    return (AQjmsStreamMessage_C[]) _array.getObjectArray(new AQjmsStreamMessage_C[_array.length()]);
  }

  public void setArray(AQjmsStreamMessage_C[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public AQjmsStreamMessage_C[] getArray(long index, int count) throws SQLException
  {
    // sliceLength gives the number of elements actually present from index for up to count
    // entries, and that becomes the result array's size.
    return (AQjmsStreamMessage_C[]) _array.getObjectArray(index, new AQjmsStreamMessage_C[_array.sliceLength(index, count)]);
  }

  public void setArray(AQjmsStreamMessage_C[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public AQjmsStreamMessage_C getElement(long index) throws SQLException
  {
    return (AQjmsStreamMessage_C) _array.getObjectElement(index);
  }

  public void setElement(AQjmsStreamMessage_C a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }

}
