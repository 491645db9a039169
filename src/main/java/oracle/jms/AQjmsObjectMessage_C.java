/*
 * Maps the SQL object type SYS.AQ$_JMS_OBJECT_MESSAGE to Java as a four-attribute MutableStruct:
 * header, byte length, RAW bytes and BLOB bytes. create wraps a STRUCT read from the database, and
 * toDatum turns the attributes back into a database value under the same type name. Typed getters
 * and setters read and write the fixed attribute positions.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

  public class AQjmsObjectMessage_C implements ORAData, ORADataFactory

  {
    public static final String _SQL_NAME = "SYS.AQ$_JMS_OBJECT_MESSAGE";
    public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

    /**
     * The order here fixes the attribute indices 0 to 3 that the accessors use.
     */
    static int[] _sqlType =
     {
       OracleTypes.STRUCT,
       OracleTypes.INTEGER,
       OracleTypes.RAW,
       OracleTypes.BLOB
    };
    /**
     * Only slot 0, the header, gets a factory, set in the static block; the other slots are plain
     * SQL types.
     */
    static ORADataFactory[] _factory = new ORADataFactory[4];

    public static ORADataFactory getFactory() {
      return _AQjmsObjectMessage_CFactory;
     }

    MutableStruct _struct = new MutableStruct(new Object[4], _sqlType, _factory);

    static
     {
	_factory[0] = AQjmsMessageHeaderExt.getFactory();
     }

    public Datum toDatum(Connection c) throws SQLException
    {
      return _struct.toDatum(c, _SQL_NAME);
    }

    public ORAData create(Datum d, int sqlType) throws SQLException
    {
      // A null datum yields null rather than an empty wrapper.
      if (d == null) return null;
      AQjmsObjectMessage_C o = new AQjmsObjectMessage_C();
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
    }

    /**
     * Shares the other instance's struct rather than copying it, so later setAttribute calls
     * affect both.
     */
    void shallowCopy(AQjmsObjectMessage_C d) throws SQLException
    {
      _struct = d._struct;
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
     * Shared instance that getFactory returns and that acts only as a factory.
     */
    static final AQjmsObjectMessage_C _AQjmsObjectMessage_CFactory = new AQjmsObjectMessage_C();

  }
