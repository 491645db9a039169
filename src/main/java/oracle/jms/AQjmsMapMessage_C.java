/*
 * Maps the SQL object type named in _SQL_NAME to Java through a MutableStruct of four attributes,
 * indexed 0 to 3 as in _sqlType: a message header, the body length, a RAW body and a BLOB body.
 * AQjmsMapMessage builds one when sending and reads the header and body attributes back when
 * receiving. create wraps a STRUCT fetched from the database, and toDatum converts an instance
 * back for binding.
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

/**
 * This class corresponds to how a Map Message is represented
 * in the SYS.AQ$_JMS_MAP_MESSAGE TYPE.
 */
public class AQjmsMapMessage_C implements ORAData, ORADataFactory
{
   public static final String _SQL_NAME = "SYS.AQ$_JMS_MAP_MESSAGE";
   public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

   MutableStruct _struct;

   /**
    * Array of attributes that map to the SQL type
    */
   static  int []  _sqlType =
   {
      OracleTypes.STRUCT, OracleTypes.INTEGER, OracleTypes.RAW, OracleTypes.BLOB
   };

   /**
    * Only slot 0 gets a factory, for the nested header object; the integer, RAW and BLOB
    * attributes need none.
    */
   static ORADataFactory[] _factory = new ORADataFactory[4];

   static
   {
      _factory[0] = AQjmsMessageHeaderExt.getFactory();
   };

   /**
    * Returns a shared instance built during class initialization; static initializers run in text
    * order, so _sqlType and _factory are already set when its constructor runs.
    */
   public static ORADataFactory getFactory()
   {
      return _AQjmsMapMessage_CFactory;
   }

   /* constructors */
   public AQjmsMapMessage_C()
   {
      _struct = new MutableStruct(new Object[4], _sqlType, _factory);
   }

   public Datum toDatum(Connection c) throws SQLException
   {
      return _struct.toDatum(c, _SQL_NAME);
   }

   public ORAData create(Datum d, int sqlType) throws SQLException
   {
      // A SQL NULL datum yields null; otherwise a new wrapper holds the STRUCT's attributes.
      if (d == null) return null;
      AQjmsMapMessage_C o = new AQjmsMapMessage_C();
      o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
      return o;
   }

   void shallowCopy(AQjmsMapMessage_C other) throws SQLException
   {
      // Shares the same struct rather than copying it, so later setAttribute calls through either
      // object affect both.
      _struct = other._struct;
   }

    /* accessor methods */
   public AQjmsMessageHeaderExt getHeader()
                                throws java.sql.SQLException
   {
      return (AQjmsMessageHeaderExt) _struct.getAttribute(0);
   }

   public void setHeader(AQjmsMessageHeaderExt header)
                        throws java.sql.SQLException
   {
      _struct.setAttribute(0, header);
   }

   public Integer getBytesLen()
                           throws java.sql.SQLException
   {
      return (Integer) _struct.getAttribute(1);
   }

   public void setBytesLen(Integer bytesLen)
                           throws java.sql.SQLException
   {
      _struct.setAttribute(1, bytesLen);
   }

   public byte[] getBytesRaw()
                           throws java.sql.SQLException
   {
      return (byte[]) _struct.getAttribute(2);
   }

   public void setBytesRaw(byte[] bytesRaw)
                           throws java.sql.SQLException
   {
      _struct.setAttribute(2, bytesRaw);
   }

   public BLOB getBytesLob()
                        throws java.sql.SQLException
   {
      return (BLOB) _struct.getAttribute(3);
   }

   public void setBytesLob(BLOB bytesLob)
                           throws java.sql.SQLException
   {
      _struct.setAttribute(3, bytesLob);
   }

   /** 
     A reference to a ORADataFactory instance
     that can be used to create typed ORAData
     objects in a polymorphic manner
   */
   static final AQjmsMapMessage_C _AQjmsMapMessage_CFactory =
        new AQjmsMapMessage_C();

}
