/*
 * Wraps the database collection type SYS.AQ$_JMS_MESSAGE_PROPERTIES as a MutableArray whose
 * elements convert through the AQjmsMessageProperty factory. A new collection is built from a Java
 * array and sent with toDatum, while create wraps an ARRAY read from the database. The remaining
 * methods pass length, descriptor, whole-array, ranged and single-element access straight to the
 * MutableArray.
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

public class AQjmsMessageProperties implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_MESSAGE_PROPERTIES";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;
  private static final AQjmsMessageProperties _AQjmsMessagePropertiesFactory = new AQjmsMessageProperties();
  
  public static ORADataFactory getORADataFactory()
  { return _AQjmsMessagePropertiesFactory; }
  /* constructor */
  public AQjmsMessageProperties()
  {
    this((AQjmsMessageProperty[])null);
  }
  
  public AQjmsMessageProperties( AQjmsMessageProperty[] a )
  {
    // The code 2002 and the element factory match those in create, so arrays built in Java and
    // arrays read from the database convert their elements alike.
    _array = new MutableArray(2002, a, AQjmsMessageProperty.getORADataFactory());
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    AQjmsMessageProperties a = new AQjmsMessageProperties();
    // d must be an ARRAY or the cast throws. The empty array made by the no-argument constructor
    // is discarded.
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsMessageProperty.getORADataFactory());
    return a;
  }
  
  public int length() throws SQLException
  { return _array.length(); }
  
  public int getBaseType() throws SQLException
  { return _array.getBaseType(); }
  
  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }
  
  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }
  
  public AQjmsMessageProperty[] getArray() throws SQLException
  { return (AQjmsMessageProperty[]) _array.getObjectArray(new AQjmsMessageProperty[_array.length()]); }
  
  public void setArray(AQjmsMessageProperty[] a) throws SQLException
  { _array.setObjectArray(a); }
  
  /**
   * The destination array is sized by sliceLength for count elements starting at index, and
   * getObjectArray then fills it.
   */
  public AQjmsMessageProperty[] getArray(long index, int count) throws SQLException
  { return (AQjmsMessageProperty[]) _array.getObjectArray(index, new AQjmsMessageProperty[_array.sliceLength(index, count)]); }
  
  public void setArray(AQjmsMessageProperty[] a, long index) throws SQLException
  { _array.setObjectArray(a, index); }
  
  public AQjmsMessageProperty getElement(long index) throws SQLException
  { return (AQjmsMessageProperty) _array.getObjectElement(index); }
  
  public void setElement(AQjmsMessageProperty a, long index) throws SQLException
  { _array.setObjectElement(a, index); }
  
}
