/*
 * Maps the database object type named in _SQL_NAME to a Java object with three attributes (error
 * position, error number and error message) held in a MutableStruct. The public constructors give
 * each instance its own struct. create wraps a STRUCT read from the database, and toDatum turns
 * the struct back into a Datum under the same type name. The shared static factory is built
 * without a struct and is meant only for calling create.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsArrayErrorInfo implements ORAData, ORADataFactory 
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_ARRAY_ERROR_INFO";
  public static final int _SQL_TYPECODE = 2002;
  
  protected MutableStruct _struct;
  
  /**
   * JDBC attribute types in struct order (INTEGER, INTEGER, VARCHAR), matching indexes 0, 1 and 2
   * used by the accessors below.
   */
  private static int[] _sqlType =  { 4, 4, 12 };
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  /**
   * Built with init false, so its _struct stays null; use it only for create, not for reading or
   * writing attributes.
   */
  protected static final AQjmsArrayErrorInfo _AQjmsArrayErrorInfoFactory = new AQjmsArrayErrorInfo(false);
  
  public static ORADataFactory getORADataFactory()
  { return _AQjmsArrayErrorInfoFactory; }
  
  protected AQjmsArrayErrorInfo(boolean init)
  { 
    if(init){
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
    }
  }

  public AQjmsArrayErrorInfo()
  {
    this(true);
  }
  
  public AQjmsArrayErrorInfo(Integer errorPosition, Integer errorNo, String errorMsg) throws SQLException
  {
    this(true);
    setErrorPosition(errorPosition);
    setErrorNo(errorNo);
    setErrorMsg(errorMsg);
  }	
	
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType); 
  }
  
  /**
   * Returns null for a null datum; otherwise fills the given object, or a new struct-less one,
   * with a struct backed by the STRUCT.
   */
  protected ORAData create(AQjmsArrayErrorInfo o, Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    if (o == null) o = new AQjmsArrayErrorInfo(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o; 
  }
  
  public Integer getErrorPosition() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  
  public void setErrorPosition(Integer errorPosition) throws SQLException
  {
    _struct.setAttribute(0, errorPosition);
  }
  
  public Integer getErrorNo() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }
  
  public void setErrorNo(Integer errorNo) throws SQLException
  {
    _struct.setAttribute(1, errorNo);
  }
  
  public String getErrorMsg() throws SQLException
  {
    return (String) _struct.getAttribute(2);
  }
  
  public void setErrorMsg(String errorMsg) throws SQLException
  {
    _struct.setAttribute(2, errorMsg);
  }
}
