/*
 * Wraps a database collection of AQjmsProperty structs, SQL type SYS.AQ$_JMS_USERPROPARRAY, for
 * conversion to and from JDBC datums. A MutableArray in _array holds the elements and converts
 * each one through AQjmsProperty's factory. The shared instance from getFactory builds wrappers
 * from ARRAY datums through create, and toDatum writes them back under _SQL_NAME. The remaining
 * methods read or replace the whole array, a slice or one element.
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

public class AQjmsPropertyList implements ORAData, ORADataFactory 
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_USERPROPARRAY";
  /**
   * 2003 is java.sql.Types.ARRAY.
   */
  public static final int _SQL_TYPECODE = 2003;
  
  MutableArray _array;
  
  /**
   * Used only as the factory returned by getFactory; create returns a new instance each time.
   */
  static final AQjmsPropertyList _AQjmsPropertyListFactory = new AQjmsPropertyList();
  
  public static ORADataFactory getFactory()
  { return _AQjmsPropertyListFactory; }
  /* constructors */
  public AQjmsPropertyList()
  {
    // create starts from this empty form and then replaces _array.
    this((AQjmsProperty[])null);
  }
  
  public AQjmsPropertyList(AQjmsProperty[] a)
  {
    // 2002 is java.sql.Types.STRUCT, the type of each element.
    _array = new MutableArray(2002, a, AQjmsProperty.getFactory());
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException 
  { 
    // A null datum gives null, and a datum that is not an ARRAY fails the cast.
    if (d == null) return null;
    AQjmsPropertyList a = new AQjmsPropertyList();
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsProperty.getFactory());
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
  
  public AQjmsProperty[] getArray() throws SQLException 
  { 
    // Sized to the current length so the returned array has the element type AQjmsProperty[].
    return (AQjmsProperty[]) _array.getObjectArray(
      new AQjmsProperty[_array.length()]);
  }
  
  public void setArray(AQjmsProperty[] a) throws SQLException 
  { 
    _array.setObjectArray(a); 
  }
  
  public AQjmsProperty[] getArray(long index, int count) throws SQLException 
  { 
    // The result length comes from sliceLength(index, count) rather than from count.
    return (AQjmsProperty[]) _array.getObjectArray(index, 
      new AQjmsProperty[_array.sliceLength(index, count)]);
  }
  
  public void setArray(AQjmsProperty[] a, long index) throws SQLException 
  { 
    _array.setObjectArray(a, index);
  }
  
  public AQjmsProperty getElement(long index) throws SQLException 
  { 
    return (AQjmsProperty) _array.getObjectElement(index);
  }
  
  public void setElement(AQjmsProperty a, long index) throws SQLException 
  { 
    _array.setObjectElement(a, index);
  }
}
