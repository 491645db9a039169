/*
 * Maps the collection type SYS.AQ$_JMS_MESSAGES to Java as an array of AQjmsGenMessage_C, held in
 * a JPublisher MutableArray. Elements are converted with AQjmsGenMessage_C's factory, so each
 * element read comes back as that type. Unlike the sibling classes, the factory accessor here is
 * named getORADataFactory.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class AQjmsGenMessages_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_MESSAGES";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;	  
  MutableArray _array;
  
  public static ORADataFactory getORADataFactory()
  {
    return _AQjmsGenMessages_CFactory;
  }
  
  public AQjmsGenMessages_C()
  {
    // Starts with a null element array; create then replaces _array with one built from the
    // database ARRAY.
    this(null);
  }
  
  public AQjmsGenMessages_C(AQjmsGenMessage_C[] a)
  {
    _array = new MutableArray(2002, a, AQjmsGenMessage_C.getFactory());
  }
  
  public Datum toDatum(Connection c)
    throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) {
      return null;
    }
    AQjmsGenMessages_C a = new AQjmsGenMessages_C();
    // The sqlType argument is unused; the datum must be an ARRAY or the cast fails.
    a._array = new MutableArray(2002, (ARRAY)d, AQjmsGenMessage_C.getFactory());
    
    return a;
  }
  
  public int length()
    throws SQLException
  {
    return _array.length();
  }
  
  public int getBaseType()
    throws SQLException
  {
    return _array.getBaseType();
  }
  
  public String getBaseTypeName()
    throws SQLException
  {
    return _array.getBaseTypeName();
  }
  
  public ArrayDescriptor getDescriptor()
    throws SQLException
  {
    return _array.getDescriptor();
  }
  
  public AQjmsGenMessage_C[] getArray()
    throws SQLException
  {
    // Passes a typed array sized to length() so the result can be cast to AQjmsGenMessage_C[].
    return (AQjmsGenMessage_C[])_array.getObjectArray(new AQjmsGenMessage_C[_array.length()]);
  }
  
  public void setArray(AQjmsGenMessage_C[] a)
    throws SQLException
  {
    _array.setObjectArray(a);
  }
  
  public AQjmsGenMessage_C[] getArray(long index, int count)
    throws SQLException
  {
    // The buffer is sized by sliceLength for the requested index and count, which keeps the cast
    // to AQjmsGenMessage_C[] valid.
    return (AQjmsGenMessage_C[])_array.getObjectArray(index, new AQjmsGenMessage_C[_array.sliceLength(index, count)]);
  }
  
  public void setArray(AQjmsGenMessage_C[] a, long index)
    throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  
  public AQjmsGenMessage_C getElement(long index)
    throws SQLException
  {
    return (AQjmsGenMessage_C)_array.getObjectElement(index);
  }
  
  public void setElement(AQjmsGenMessage_C a, long index)
    throws SQLException
  {
    _array.setObjectElement(a, index);
  }
  
  /**
   * Building this instance calls AQjmsGenMessage_C.getFactory, so that class is initialized first.
   */
  private static final AQjmsGenMessages_C _AQjmsGenMessages_CFactory = new AQjmsGenMessages_C();
}
