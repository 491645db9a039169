/*
 * Maps the database object type SYS.AQ$_JMS_MESSAGE to Java through a JPublisher MutableStruct
 * with nine attribute slots. Each getter or setter reads or writes one slot by index, so the index
 * in an accessor, the entry at that index in _sqlType and the entry in _factory must stay aligned.
 * The driver builds instances by calling create on the shared factory instance, and toDatum turns
 * an instance back into a database value for a given connection.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsGenMessage_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_MESSAGE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;	  
  /**
   * One type code per attribute slot 0 to 8, in the same order as the accessors below.
   */
  static int[] _sqlType =  { 2002,12,4,4,4,12,-2,2005,2004 };
  /**
   * Only slot 0 gets a factory, so only the header attribute becomes a custom Java object; the
   * other slots stay null.
   */
  static ORADataFactory[] _factory = new ORADataFactory[9];
  
  static
  {
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
  }
  
  public static ORADataFactory getFactory()
  {
    return _AQjmsGenMessage_CFactory;
  }
  
  MutableStruct _struct;
  
  public AQjmsGenMessage_C()
  {
    _struct = new MutableStruct(new Object[9], _sqlType, _factory);
  }
  
  public Datum toDatum(Connection c)
    throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) {
      return null;
    }
    AQjmsGenMessage_C o = new AQjmsGenMessage_C();
    // The sqlType argument is unused; the datum must be a STRUCT or the cast fails.
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    
    return o;
  }
  
  void shallowCopy(AQjmsGenMessage_C d)
    throws SQLException
  {
    // Shares the same struct rather than copying it, so later setter calls through either object
    // are seen by both.
    _struct = d._struct;
  }
  
  public AQjmsMessageHeaderExt getHeader()
    throws SQLException
  {
    return (AQjmsMessageHeaderExt)_struct.getAttribute(0);
  }
  
  public void setHeader(AQjmsMessageHeaderExt header)
    throws SQLException
  {
    _struct.setAttribute(0, header);
  }
  
  public String getSenderid()
    throws SQLException
  {
    return (String)_struct.getAttribute(1);
  }
  
  public void setSenderid(String senderid)
    throws SQLException
  {
    _struct.setAttribute(1, senderid);
  }
  
  public Integer getMessageType()
    throws SQLException
  {
    return (Integer)_struct.getAttribute(2);
  }
  
  public void setMessageType(Integer messageType)
    throws SQLException
  {
    _struct.setAttribute(2, messageType);
  }
  
  public Integer getTextLen()
    throws SQLException
  {
    return (Integer)_struct.getAttribute(3);
  }
  
  public void setTextLen(Integer textLen)
    throws SQLException
  {
    _struct.setAttribute(3, textLen);
  }
  
  public Integer getBytesLen()
    throws SQLException
  {
    return (Integer)_struct.getAttribute(4);
  }
  
  public void setBytesLen(Integer bytesLen)
    throws SQLException
  {
    _struct.setAttribute(4, bytesLen);
  }
  
  public String getTextVc()
    throws SQLException
  {
    return (String)_struct.getAttribute(5);
  }
  
  public void setTextVc(String textVc)
    throws SQLException
  {
    _struct.setAttribute(5, textVc);
  }
  
  public byte[] getBytesRaw()
    throws SQLException
  {
    return (byte[])_struct.getAttribute(6);
  }
  
  public void setBytesRaw(byte[] bytesRaw)
    throws SQLException
  {
    _struct.setAttribute(6, bytesRaw);
  }
  
  public CLOB getTextLob()
    throws SQLException
  {
    // LOB slots use the Oracle-typed accessors, which is what lets the result be cast to
    // oracle.sql.CLOB; getBytesLob does the same for BLOB.
    return (CLOB)_struct.getOracleAttribute(7);
  }
  
  public void setTextLob(CLOB textLob)
    throws SQLException
  {
    _struct.setOracleAttribute(7, textLob);
  }
  
  public BLOB getBytesLob()
    throws SQLException
  {
    return (BLOB)_struct.getOracleAttribute(8);
  }
  
  public void setBytesLob(BLOB bytesLob)
    throws SQLException
  {
    _struct.setOracleAttribute(8, bytesLob);
  }
  
  /**
   * Static initializers run in textual order, so this instance is built after _sqlType and
   * _factory are set; declaring it above them would give its struct null arrays.
   */
  static final AQjmsGenMessage_C _AQjmsGenMessage_CFactory = new AQjmsGenMessage_C();
}
