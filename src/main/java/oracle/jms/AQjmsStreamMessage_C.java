/*
 * Maps the database object type SYS.AQ$_JMS_STREAM_MESSAGE onto a Java object backed by a
 * MutableStruct of four attributes: the extended header, a length, an inline byte array and a
 * BLOB. The shared static instance acts as the ORADataFactory: the JDBC layer calls create with a
 * STRUCT datum to get a populated wrapper, and toDatum turns a wrapper back into a STRUCT for the
 * given connection. The getters and setters only read or replace one struct slot each, by
 * position.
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

public class AQjmsStreamMessage_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_STREAM_MESSAGE";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;
  /**
   * Attribute type codes in struct order, using java.sql.Types values: 2002 STRUCT for the header,
   * 4 INTEGER for the length, -2 BINARY for the raw bytes and 2004 BLOB for the LOB.
   */
  static int[] _sqlType =  { 2002,4,-2,2004 };
  /**
   * Only slot 0 gets a factory, so the header is the only attribute converted into a custom Java
   * type.
   */
  static ORADataFactory[] _factory = new ORADataFactory[4];

  static
  {
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
  }
  public static ORADataFactory getFactory()
  {
    return _AQjmsStreamMessage_CFactory;
  }

  /* constructor */
  public AQjmsStreamMessage_C()
  {
    _struct = new MutableStruct(new Object[4], AQjmsStreamMessage_C._sqlType, AQjmsStreamMessage_C._factory);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
      return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    AQjmsStreamMessage_C o = new AQjmsStreamMessage_C();
    // The new instance's empty struct is replaced by one wrapping the fetched STRUCT, using the
    // same type codes and factories as the no-argument constructor.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /**
   * Makes this wrapper share the argument's MutableStruct instead of copying it, so a later set on
   * either object is seen by both.
   */
  void shallowCopy(AQjmsStreamMessage_C into) throws SQLException {
    this._struct = into._struct;
  }

  public AQjmsMessageHeaderExt getHeader() throws SQLException
  {
    return (AQjmsMessageHeaderExt) _struct.getAttribute(0);
  }

  public void setHeader(AQjmsMessageHeaderExt c) throws SQLException
  {
    _struct.setAttribute(0, c);
  }

  public Integer getBytesLen() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public void setBytesLen(Integer c) throws SQLException
  {
    _struct.setAttribute(1, c);
  }

  public byte[] getBytesRaw() throws SQLException
  {
    return (byte[]) _struct.getAttribute(2);
  }

  public void setBytesRaw(byte[] c) throws SQLException
  {
    _struct.setAttribute(2, c);
  }

  public BLOB getBytesLob() throws SQLException
  {
    return (BLOB) _struct.getAttribute(3);
  }

  public void setBytesLob(BLOB c) throws SQLException
  {
    _struct.setAttribute(3, c);
  }

  /**
   * Static initializers run in textual order, so _sqlType and _factory are already filled when
   * this instance's constructor reads them.
   */
  static final AQjmsStreamMessage_C _AQjmsStreamMessage_CFactory = new AQjmsStreamMessage_C();

}
