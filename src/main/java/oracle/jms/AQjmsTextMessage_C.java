/*
 * Maps the database object type SYS.AQ$_JMS_TEXT_MESSAGE onto a Java object backed by a
 * MutableStruct holding the header, a text length, inline VARCHAR text and a CLOB.
 * AQjmsTextMessage reads these three text attributes through AQjmsUtil.getTextData when building a
 * received message, and fills a fresh instance through AQjmsUtil.populateTextContainer before
 * sending. The shared static instance is the ORADataFactory: create wraps a fetched STRUCT and
 * toDatum converts back for a connection.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CLOB;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsTextMessage_C implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.AQ$_JMS_TEXT_MESSAGE";
  public static final int _SQL_TYPECODE = 2002;

  MutableStruct _struct;

  /**
   * java.sql.Types codes in struct order: 2002 STRUCT header, 4 INTEGER length, 12 VARCHAR inline
   * text and 2005 CLOB.
   */
  static int[] _sqlType =  { 2002,4,12,2005 };
  /**
   * Only the header slot has a factory, so only it is converted into a custom Java type.
   */
  static ORADataFactory[] _factory = new ORADataFactory[4];
  static
  {
    _factory[0] = AQjmsMessageHeaderExt.getFactory();
  }
  public static ORADataFactory getFactory()
  {
    return _AQjmsTextMessage_CFactory;
  }

  /* constructor */
  public AQjmsTextMessage_C()
  {
    _struct = new MutableStruct(new Object[4], AQjmsTextMessage_C._sqlType, AQjmsTextMessage_C._factory);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
      return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    AQjmsTextMessage_C o = new AQjmsTextMessage_C();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  /**
   * Makes this wrapper share the argument's MutableStruct rather than copy it, so later sets
   * through either object affect both.
   */
  void shallowCopy(AQjmsTextMessage_C into) throws SQLException {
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

  public Integer getTextLen() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public void setTextLen(Integer c) throws SQLException
  {
    _struct.setAttribute(1, c);
  }

  public String getTextVc() throws SQLException
  {
    return (String) _struct.getAttribute(2);
  }

  public void setTextVc(String c) throws SQLException
  {
    _struct.setAttribute(2, c);
  }

  public CLOB getTextLob() throws SQLException
  {
    return (CLOB) _struct.getAttribute(3);
  }

  public void setTextLob(CLOB c) throws SQLException
  {
    _struct.setAttribute(3, c);
  }

  /**
   * Created after _sqlType and _factory in textual order, so its constructor sees them already
   * initialized.
   */
  static final AQjmsTextMessage_C _AQjmsTextMessage_CFactory = new AQjmsTextMessage_C();

}
