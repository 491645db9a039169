/*
 * Represents a database collection of AQjmsArrayErrorInfo elements through a MutableArray. The
 * element type code 2002 is the JDBC STRUCT code, and each element is converted with
 * AQjmsArrayErrorInfo's factory. create builds a new instance and replaces its array with one
 * backed by the given ARRAY datum. toDatum turns it back under _SQL_NAME, and the remaining
 * methods pass straight through to MutableArray.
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

public class AQjmsArrayErrors implements ORAData, ORADataFactory 
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_ARRAY_ERRORS";
  public static final int _SQL_TYPECODE = 2003;  
	
  MutableArray _array;

  private static final AQjmsArrayErrors _AQjmsArrayErrorsFactory = new AQjmsArrayErrors();

  public static ORADataFactory getORADataFactory()
  { return _AQjmsArrayErrorsFactory; }
  /* constructors */

  public AQjmsArrayErrors()
  { this((AQjmsArrayErrorInfo[])null); }

 public AQjmsArrayErrors(AQjmsArrayErrorInfo[] a)
  { _array = new MutableArray(2002, a, AQjmsArrayErrorInfo.getORADataFactory()); }
  
   public Datum toDatum(Connection c) throws SQLException
  { return _array.toDatum(c, _SQL_NAME); }
 
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // The empty array from the no-argument constructor is replaced right away by one backed by the
    // database ARRAY.
    AQjmsArrayErrors a = new AQjmsArrayErrors();
    a._array = new MutableArray(2002, (ARRAY) d, AQjmsArrayErrorInfo.getORADataFactory());
    return a; 
  }

  public int length() throws SQLException { return _array.length(); }

  public int getBaseType() throws SQLException { return _array.getBaseType(); }

  public String getBaseTypeName() throws SQLException
  { return _array.getBaseTypeName(); }

  public ArrayDescriptor getDescriptor() throws SQLException
  { return _array.getDescriptor(); }

  public AQjmsArrayErrorInfo[] getArray() throws SQLException
  { return (AQjmsArrayErrorInfo[]) _array.getObjectArray(new AQjmsArrayErrorInfo[_array.length()]); }

  public void setArray(AQjmsArrayErrorInfo[] a) throws SQLException
  { _array.setObjectArray(a); }

  public AQjmsArrayErrorInfo[] getArray(long index, int count) throws SQLException
  { return (AQjmsArrayErrorInfo[]) _array.getObjectArray(index, new AQjmsArrayErrorInfo[_array.sliceLength(index, count)]); }

  public void setArray(AQjmsArrayErrorInfo[] a, long index) throws SQLException
  { _array.setObjectArray(a, index); }

  public AQjmsArrayErrorInfo getElement(long index) throws SQLException
  { return (AQjmsArrayErrorInfo) _array.getObjectElement(index); }
  
  public void setElement(AQjmsArrayErrorInfo a, long index) throws SQLException
  { _array.setObjectElement(a, index); }
}
