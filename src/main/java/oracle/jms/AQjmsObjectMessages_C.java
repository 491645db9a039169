/*
 * Wraps a database collection of AQjmsObjectMessage_C structs, SQL type
 * SYS.AQ$_JMS_OBJECT_MESSAGES, so JDBC can convert it in both directions. A MutableArray held in
 * _array does all storage and conversion, and it delegates each element to AQjmsObjectMessage_C's
 * factory. The shared instance returned by getORADataFactory turns an incoming ARRAY datum into a
 * new wrapper through create. toDatum turns the held elements back into a datum named by
 * _SQL_NAME, and the accessors read or replace whole arrays, slices or single elements.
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

public class AQjmsObjectMessages_C implements ORAData, ORADataFactory 
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_OBJECT_MESSAGES";
  /**
   * 2003 is java.sql.Types.ARRAY, the JDBC code for a collection type.
   */
  public static final int _SQL_TYPECODE = 2003;
  
  MutableArray _array;
  
  /**
   * Serves as the factory handed out by getORADataFactory; create never changes this instance and
   * always returns a fresh one.
   */
  private static final AQjmsObjectMessages_C _AQjmsObjectMessages_CFactory = new AQjmsObjectMessages_C();
  
  public static ORADataFactory getORADataFactory()
  { return _AQjmsObjectMessages_CFactory; }
  /* constructors */
  public AQjmsObjectMessages_C()
  {
    // Passes a null element array; create relies on this constructor and then swaps _array for one
    // built from the datum.
    this((AQjmsObjectMessage_C[])null);
  }
  
  public AQjmsObjectMessages_C(AQjmsObjectMessage_C[] a)
  {
    // 2002 is java.sql.Types.STRUCT, the element type of the collection.
    _array = new MutableArray(2002, a, AQjmsObjectMessage_C.getFactory());
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException 
  { 
    // A SQL NULL collection comes back as null rather than as an empty wrapper; sqlType is ignored
    // and d must be an ARRAY, or the cast throws ClassCastException.
    if (d == null) return null;
    AQjmsObjectMessages_C a = new AQjmsObjectMessages_C();
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsObjectMessage_C.getFactory());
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
  
  public AQjmsObjectMessage_C[] getArray() throws SQLException 
  { 
    // The target array is sized from the current length and typed as AQjmsObjectMessage_C[], so
    // the cast back from getObjectArray succeeds.
    return (AQjmsObjectMessage_C[]) _array.getObjectArray(
      new AQjmsObjectMessage_C[_array.length()]);
  }
  
  public void setArray(AQjmsObjectMessage_C[] a) throws SQLException 
  { 
    _array.setObjectArray(a); 
  }
  
  public AQjmsObjectMessage_C[] getArray(long index, int count) throws SQLException 
  { 
    // The result is sized by sliceLength(index, count), not by count itself, so its size follows
    // what MutableArray reports for that slice.
    return (AQjmsObjectMessage_C[]) _array.getObjectArray(index, 
      new AQjmsObjectMessage_C[_array.sliceLength(index, count)]);
  }
  
  public void setArray(AQjmsObjectMessage_C[] a, long index) throws SQLException 
  { 
    _array.setObjectArray(a, index);
  }
  
  public AQjmsObjectMessage_C getElement(long index) throws SQLException 
  { 
    return (AQjmsObjectMessage_C) _array.getObjectElement(index);
  }
  
  public void setElement(AQjmsObjectMessage_C a, long index) throws SQLException 
  { 
    _array.setObjectElement(a, index);
  }
}
