/*
 * Holds a bytes message as a four-attribute database object inside a MutableStruct: header, body
 * length, raw bytes and BLOB, at indexes 0 to 3 of the getters and setters. The class is also its
 * own factory. create wraps a fetched STRUCT, and toDatum turns the struct back into a database
 * value under the type name. AQjmsBytesMessage reads the length, BLOB and raw attributes to
 * rebuild its body.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsBytesMessage_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_BYTES_MESSAGE";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;

  /**
   * java.sql.Types codes for each attribute, in order: STRUCT for the header, INTEGER for the
   * length, BINARY for the raw bytes, then BLOB.
   */
  static int[] _sqlType =  { 2002,4,-2,2004 };
  static ORADataFactory[] _factory = new ORADataFactory[4];
  static
  {
    // Only the header attribute gets a factory to turn its STRUCT into a typed object; the other
    // three slots stay null.
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
  }
  public static ORADataFactory getFactory()
  {
    return _AQjmsBytesMessage_CFactory;
  }

  /* constructor */
  public AQjmsBytesMessage_C()
  {
    _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }

  /* ORAData interface */
  @Override
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  /* ORADataFactory interface */
  @Override
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null database value maps to null rather than to an empty container.
    if (d == null) return null;
    AQjmsBytesMessage_C o = new AQjmsBytesMessage_C();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  /* shares the struct of the given container */
  void shallowCopy(AQjmsBytesMessage_C d) throws SQLException
  {
    // Shares the struct rather than copying it, so a setter on either container changes both.
    this._struct = d._struct;
  }


  public AQjmsMessageHeaderExt getHeader() throws SQLException
  {
    return (AQjmsMessageHeaderExt) _struct.getAttribute(0);
  }

  public void setHeader(AQjmsMessageHeaderExt header) throws SQLException
  {
    _struct.setAttribute(0, header);
  }

  public Integer getBytesLen() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public void setBytesLen(Integer bytesLen) throws SQLException
  {
    _struct.setAttribute(1, bytesLen);
  }

  public byte[] getBytesRaw() throws SQLException
  {
    return (byte[]) _struct.getAttribute(2);
  }

  public void setBytesRaw(byte[] bytesRaw) throws SQLException
  {
    _struct.setAttribute(2, bytesRaw);
  }

  public BLOB getBytesLob() throws SQLException
  {
    return (BLOB) _struct.getAttribute(3);
  }

  public void setBytesLob(BLOB bytesLob) throws SQLException
  {
    _struct.setAttribute(3, bytesLob);
  }

  /**
   * Shared instance returned by getFactory.
   */
  static final AQjmsBytesMessage_C _AQjmsBytesMessage_CFactory =
    new AQjmsBytesMessage_C();
}
