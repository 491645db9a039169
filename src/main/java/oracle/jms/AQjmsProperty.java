/*
 * Maps one SQL object of type SYS.AQ$_JMS_USERPROPERTY to Java through a five-attribute
 * MutableStruct. By index, the attributes are the name, type, string value, numeric value and Java
 * type, and _sqlType gives their JDBC codes VARCHAR, INTEGER, VARCHAR, NUMERIC and INTEGER. The
 * static instance returned by getFactory builds new objects from STRUCT datums through create, and
 * toDatum converts them back. AQjmsPropertyList and AQjmsPropertyRef use that factory for their
 * elements and referenced values.
 */
package oracle.jms;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsProperty implements ORAData, ORADataFactory {
  public static final String _SQL_NAME = "SYS.AQ$_JMS_USERPROPERTY";
  /**
   * 2002 is java.sql.Types.STRUCT.
   */
  public static final int _SQL_TYPECODE = 2002;
  
  MutableStruct _struct;
  
  /**
   * Index order must match the accessors below: 0 name, 1 type, 2 string value, 3 numeric value, 4
   * Java type.
   */
  static int[] _sqlType =  { 12,4,12,2,4 };
  /**
   * Entries are never assigned here and so stay null.
   */
  static ORADataFactory[] _factory = new ORADataFactory[5];
  
  public AQjmsProperty()
  { 
    this._struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }
  
  public static ORADataFactory getFactory()
  { 
    return _AQjmsPropertyFactory; 
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException 
  { 
   if (d == null) return null;
    AQjmsProperty o = new AQjmsProperty();
    // sqlType is ignored, and d must be a STRUCT or the cast throws ClassCastException.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  void shallowCopy(AQjmsProperty other) throws SQLException 
  { 
    // Shares the struct rather than copying it, so later setAttribute calls through either object
    // are seen by both.
    this._struct = other._struct;
  }
  
  /* accessor methods */
  public String getName() throws SQLException 
  { 
    return (String) _struct.getAttribute(0); 
  }
  
  public void setName(String name) throws SQLException
  { 
    _struct.setAttribute(0, name); 
  }
  
  public Integer getType() throws SQLException 
  { 
    Integer type = null;
    try
    {
      // A NullPointerException while reading the attribute becomes a null result; the other
      // nullable getters follow the same pattern.
      type = (Integer) _struct.getAttribute(1); 
    }
    catch (NullPointerException nex)
    {
      type = null;
    }
    return type;
  }
  
  public void setType(Integer type) throws SQLException 
  { 
    _struct.setAttribute(1, type); 
  }
  
  public String getStrValue() throws SQLException 
  { 
    String strval = null;
    try
    {
      strval = (String) _struct.getAttribute(2);
    }
    catch (NullPointerException nex)
    {
      strval = null;
    }
    return strval;
  }

  public void setStrValue(String strValue) throws SQLException
  { 
    _struct.setAttribute(2, strValue); 
  }

  public BigDecimal getNumValue() throws SQLException 
  { 
    BigDecimal numval = null;
    try
    {
      numval = (BigDecimal) _struct.getAttribute(3);
    }  
    catch (NullPointerException nex)
    {
      numval = null;
    }
    return numval;
  }
  
  public void setNumValue(BigDecimal numValue) throws SQLException 
  { 
    _struct.setAttribute(3, numValue); 
  }
  
  public Integer getJavaType() throws SQLException 
  { 
    Integer jtype = null;
    try
    {
      jtype = (Integer) _struct.getAttribute(4);
    }
    catch (NullPointerException nex)
    {
      jtype = null;
    }
    return jtype;
  }
  
  public void setJavaType(Integer javaType) throws SQLException 
  { 
    _struct.setAttribute(4, javaType); 
  }

  /**
   * The constructor reads _sqlType and _factory, so this field must stay textually after them,
   * since static fields initialize in declaration order.
   */
  static final AQjmsProperty _AQjmsPropertyFactory = new AQjmsProperty();
}
