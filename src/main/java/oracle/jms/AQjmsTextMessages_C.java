/*
 * Wraps a database collection whose elements are AQjmsTextMessage_C objects, so JDBC can move it
 * between its SQL form (named by _SQL_NAME) and Java. A shared factory instance builds wrappers
 * from Datum values read from the database. toDatum turns a wrapper back into the SQL array for a
 * connection. Each wrapper keeps its elements in a MutableArray, and every accessor delegates to
 * it.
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

public class AQjmsTextMessages_C
       implements ORAData, ORADataFactory
{

  public static final String _SQL_NAME = "SYS.AQ$_JMS_TEXT_MESSAGES" ;
  /**
   * 2003 is java.sql.Types.ARRAY.
   */
  public static final int _SQL_TYPECODE = 2003  ;

   MutableArray _array;
  
  private static final AQjmsTextMessages_C _AQjmsTextMessages_CFactory = new AQjmsTextMessages_C();
  
  public static ORADataFactory getORADataFactory()
  { return _AQjmsTextMessages_CFactory; }
  /* constructor */
  public AQjmsTextMessages_C()
  {
    this((AQjmsTextMessage_C[])null);
  }

  public AQjmsTextMessages_C(AQjmsTextMessage_C[] a)
  {
    // 2002 is java.sql.Types.STRUCT, the SQL kind of each element; the element factory converts
    // every entry to and from AQjmsTextMessage_C.
    _array = new MutableArray(2002, a, AQjmsTextMessage_C.getFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    // A null database value maps to null, not to an empty wrapper.
    if (d == null) return null;
    AQjmsTextMessages_C a = new AQjmsTextMessages_C();
    // The Datum must be an oracle.sql.ARRAY; any other Datum fails the cast with
    // ClassCastException.
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsTextMessage_C.getFactory());
    return a;
  }

  public int length() throws SQLException { return _array.length(); }

  public int getBaseType() throws SQLException { return _array.getBaseType(); }

  public String getBaseTypeName() throws SQLException { return _array.getBaseTypeName(); }

  public ArrayDescriptor getDescriptor() throws SQLException { return _array.getDescriptor(); }
  
  /* array accessor methods */
  public AQjmsTextMessage_C[] getArray() throws SQLException
  {
    // The result array is sized from the current length, so an empty collection gives a
    // zero-length array.
    return (AQjmsTextMessage_C[])_array.getObjectArray( new AQjmsTextMessage_C[_array.length()] );
  }
  
  public void setArray(AQjmsTextMessage_C[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  
  public AQjmsTextMessage_C[] getArray(long index, int count)
     throws SQLException
  {
     // The result array is sized by sliceLength(index, count) rather than by count.
     return (AQjmsTextMessage_C[])_array.getObjectArray(index, new AQjmsTextMessage_C[_array.sliceLength(index, count)]);
  }
  
  public void setArray(AQjmsTextMessage_C[] a, long index)
     throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  
  public AQjmsTextMessage_C getElement(long index)
    throws SQLException
  {
    return (AQjmsTextMessage_C) _array.getObjectElement(index);
  }
  
  public void setElement(AQjmsTextMessage_C a, long index)
    throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}
