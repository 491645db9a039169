/*
 * Holds a database REF to a SYS.AQ$_JMS_HEADER object and moves values across it. getValue fetches
 * the referenced STRUCT and wraps it through the AQjmsMessageHeaderExt factory. setValue turns a
 * header back into a STRUCT on the REF's own connection and stores it. toDatum returns the REF
 * unchanged, and create wraps an incoming datum as the REF.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class AQjmsMessageHeaderExtRef 
    implements ORAData, ORADataFactory
{
	public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_HEADER";
	public static final int _SQL_TYPECODE = OracleTypes.REF;
	
	/**
	 * Null on instances from the constructor, including the shared factory. Only objects from
	 * create carry a REF, and both getValue and setValue need one.
	 */
	REF _ref;
	
	static final AQjmsMessageHeaderExtRef _AQjmsMessageHeaderExtRefFactory = new AQjmsMessageHeaderExtRef();
	
	public static ORADataFactory getFactory()
	{
		return _AQjmsMessageHeaderExtRefFactory;
	}
	/* constructor */
	public AQjmsMessageHeaderExtRef()
	{
	}
	
	//---------------------------------------------------------------------
	// ORADATA Interface
	//---------------------------------------------------------------------
	
	  public Datum toDatum(Connection c) throws SQLException
		{
		  return _ref;
		}
	
	  public ORAData create(Datum d, int sqlType) throws SQLException
		{
		  if (d == null) return null;
		  AQjmsMessageHeaderExtRef r = new AQjmsMessageHeaderExtRef();
		  r._ref = (REF) d;
		  return r;
		}
	
	public AQjmsMessageHeaderExt getValue() throws SQLException
	{
	  return (AQjmsMessageHeaderExt) 
	  		AQjmsMessageHeaderExt.getFactory().create((Datum) _ref.getValue(), OracleTypes.REF);
	}
	
	public void setValue(AQjmsMessageHeaderExt c) throws SQLException
	{
	  _ref.setValue((STRUCT) c.toDatum(_ref.getConnection()));
	}

}
