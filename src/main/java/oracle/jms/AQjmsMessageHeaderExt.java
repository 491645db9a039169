/*
 * Maps the database object type SYS.AQ$_JMS_HEADER to Java as a seven-slot MutableStruct, and
 * reads and writes each slot through a paired getter and setter. Slot 0 holds an AQjmsAgent, slots
 * 1 to 4 hold strings, slot 5 holds an Integer and slot 6 holds an AQjmsPropertyList. The two
 * object slots convert through the factories that the static block places in _factory when the
 * class loads. The no-argument constructor builds a new header to send with toDatum, while create
 * wraps a STRUCT read from the database. getFactory hands out one shared instance that serves as
 * that factory.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class AQjmsMessageHeaderExt 
    implements ORAData, ORADataFactory
{
	public static final String _SQL_NAME = "SYS.AQ$_JMS_HEADER";
	public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
	
	MutableStruct _struct;
	
	/**
	 * One type code per attribute, in the same order as the getter and setter indexes.
	 * MutableStruct uses it to convert each slot, so adding an attribute means growing this array,
	 * _factory and the Object array sizes together.
	 */
	static int[] _sqlType =  { OracleTypes.STRUCT,  OracleTypes.VARCHAR,  OracleTypes.VARCHAR,  OracleTypes.VARCHAR,  OracleTypes.VARCHAR,  OracleTypes.INTEGER,  OracleTypes.ARRAY };
	/**
	 * Shared by every instance. The static block sets only slots 0 and 6, and the other slots stay
	 * null.
	 */
	static ORADataFactory[] _factory = new ORADataFactory[ 7 ];
	
	public static ORADataFactory getFactory()
	{
		return _AQjmsMessageHeaderExtFactory;
	}
	
	/* constructor */
	public AQjmsMessageHeaderExt()
	{
	  _struct = new MutableStruct(new Object[ 7 ], _sqlType, _factory);
	}
	
	//---------------------------------------------------------------------
	// ORADATA Interface
	//---------------------------------------------------------------------
	
	  public Datum toDatum(Connection c) throws SQLException
		{
		  return _struct.toDatum(c, _SQL_NAME);
		}
	
	  /**
	   * Ignores sqlType and returns null for a null datum. Otherwise it builds a fresh instance
	   * and replaces the empty struct from the constructor with one wrapping d, so d must be a
	   * STRUCT or the cast throws.
	   */
	  public ORAData create(Datum d, int sqlType) throws SQLException
		{
		  if (d == null) return null;
	
		  AQjmsMessageHeaderExt o = new AQjmsMessageHeaderExt();
		  o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
		  return o;
		}
	
	/**
	 * Both objects then share one MutableStruct, so a later setter called on either one is seen
	 * through the other.
	 */
	void shallowCopy(AQjmsMessageHeaderExt other) throws SQLException
		{
		  this._struct = other._struct;
		}
	
		public AQjmsAgent getReplyto() 
		throws SQLException
		{
		  AQjmsAgent agt = null;
		  try
			{
			  // A NullPointerException while reading the slot becomes a null result, here and in
			  // each getter below, while SQLException still propagates.
			  agt = (AQjmsAgent)_struct.getAttribute( 0 );
			} catch(NullPointerException nex) { agt = null; }
			return agt;
		}
	
		public void setReplyto( AQjmsAgent replyto )
		throws SQLException
		{
		  _struct.setAttribute( 0, replyto );
		}
	
	
		public String getType() 
		throws SQLException
		{
		  String type = null;
		  try
			{
			  type = (String)_struct.getAttribute( 1 );
			} catch(NullPointerException nex) { type = null; }
			return type;
		}
	
		public void setType( String type )
		throws SQLException
		{
		  _struct.setAttribute( 1, type );
		}
	
	
		public String getUserid() 
		throws SQLException
		{
		  String userid = null;
		  try
			{
			  userid = (String)_struct.getAttribute( 2 );
			} catch(NullPointerException nex) { userid = null; }
			return userid;
		}
	
		public void setUserid( String userid )
		throws SQLException
		{
		  _struct.setAttribute( 2, userid );
		}
	
	
		public String getAppid() 
		throws SQLException
		{
		  String appid = null;
		  try
			{
			  appid = (String)_struct.getAttribute( 3 );
			} catch(NullPointerException nex) { appid = null; }
			return appid;
		}
	
		public void setAppid( String appid )
		throws SQLException
		{
		  _struct.setAttribute( 3, appid );
		}
	
	
		public String getGroupid() 
		throws SQLException
		{
		  String groupid = null;
		  try
			{
			  groupid = (String)_struct.getAttribute( 4 );
			} catch(NullPointerException nex) { groupid = null; }
			return groupid;
		}
	
		public void setGroupid( String groupid )
		throws SQLException
		{
		  _struct.setAttribute( 4, groupid );
		}
	
	
		public Integer getGroupseq() 
		throws SQLException
		{
		  Integer gseq = null;
		  try
			{
			  gseq = (Integer)_struct.getAttribute( 5 );
			} catch(NullPointerException nex) { gseq = null; }
			return gseq;
		}
	
		public void setGroupseq( Integer groupseq )
		throws SQLException
		{
		  _struct.setAttribute( 5, groupseq );
		}
	
	
		public AQjmsPropertyList getProperties() 
		throws SQLException
		{
		  AQjmsPropertyList plist = null;
		  try
			{
			  plist = (AQjmsPropertyList)_struct.getAttribute( 6 );
			} catch(NullPointerException nex) { plist = null; }
			return plist;
		}
	
		public void setProperties( AQjmsPropertyList properties )
		throws SQLException
		{
		  _struct.setAttribute( 6, properties );
		}
	
	
	  static
		{
		  _factory[0] = AQjmsAgent.getFactory();
			_factory[6] = AQjmsPropertyList.getFactory();
		}
	
		/**
		 * Created after the static block has filled _factory. create never reads this instance's
		 * own struct, so the instance serves only as the factory returned by getFactory.
		 */
		static final AQjmsMessageHeaderExt _AQjmsMessageHeaderExtFactory = new AQjmsMessageHeaderExt();
}
