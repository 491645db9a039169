/*
 * Maps an Oracle SQL collection of AQjmsBytesMessage_C objects to Java through the Oracle JDBC
 * custom-type interfaces. The driver calls create on the shared factory instance to wrap an ARRAY
 * datum that it has read. toDatum turns the wrapper back into a datum under _SQL_NAME. All length,
 * descriptor and element access is passed to one MutableArray, which builds each element with
 * AQjmsBytesMessage_C's factory.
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

public class AQjmsBytesMessages_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_BYTES_MESSAGES";
  /**
   * 2003 equals java.sql.Types.ARRAY, so the driver treats this type as a collection.
   */
  public static final int _SQL_TYPECODE = 2003;

  MutableArray _array;

  /**
   * This single instance is only used as the factory that getORADataFactory returns.
   */
  private static final AQjmsBytesMessages_C _AQjmsBytesMessages_CFactory
    = new AQjmsBytesMessages_C();

  public static ORADataFactory getORADataFactory()
  { return _AQjmsBytesMessages_CFactory; }

  /* constructors */
  public AQjmsBytesMessages_C()
  {
    this((AQjmsBytesMessage_C[])null);
  }

  public AQjmsBytesMessages_C(AQjmsBytesMessage_C[] a)
  {
    // 2002 equals java.sql.Types.STRUCT, the SQL kind of each element.
    _array = new MutableArray(2002, a, AQjmsBytesMessage_C.getFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection becomes a null wrapper, not an empty one.
    if (d == null) return null;
    AQjmsBytesMessages_C a = new AQjmsBytesMessages_C();
    // This replaces the array made by the no-arg constructor; a datum that is not an ARRAY fails
    // with a ClassCastException.
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsBytesMessage_C.getFactory());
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

  /* array accessor methods */
  public AQjmsBytesMessage_C[] getArray() throws SQLException
  {
    return (AQjmsBytesMessage_C[]) _array.getObjectArray(new AQjmsBytesMessage_C[_array.length()]);
  }

  public void setArray(AQjmsBytesMessage_C[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public AQjmsBytesMessage_C[] getArray(long index, int count) throws SQLException
  {
    // The result array is sized with sliceLength(index, count), not with count itself.
    return (AQjmsBytesMessage_C[]) _array.getObjectArray(index, new AQjmsBytesMessage_C[_array.sliceLength(index, count)]);
  }

  public void setArray(AQjmsBytesMessage_C[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public AQjmsBytesMessage_C getElement(long index) throws SQLException
  {
    return (AQjmsBytesMessage_C) _array.getObjectElement(index);
  }

  public void setElement(AQjmsBytesMessage_C a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}
