/*
 * Wraps a database REF pointing at a SYS.AQ$_JMS_TEXT_MESSAGE object; 2006 is java.sql.Types.REF.
 * toDatum hands back the REF itself. getValue dereferences it and builds an AQjmsTextMessage_C
 * through that class's factory. setValue converts a wrapper to a STRUCT on the REF's own
 * connection and stores it through the REF.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

  public class AQjmsTextMessage_CRef implements ORAData, ORADataFactory
  {
    public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_TEXT_MESSAGE";
    public static final int _SQL_TYPECODE = 2006;
    REF _ref;
  
    static final AQjmsTextMessage_CRef _AQjmsTextMessage_CRefFactory = new AQjmsTextMessage_CRef();
  
    public static ORADataFactory getFactory()
    {
      return _AQjmsTextMessage_CRefFactory;
    }
    
    public Datum toDatum(Connection c) throws SQLException
    {
       return _ref;
    }
    
    public ORAData create(Datum d, int sqlType) throws SQLException
    {
       if (d == null) return null;
       AQjmsTextMessage_CRef r = new AQjmsTextMessage_CRef();
       r._ref = (REF) d;
       return r;
    }
    
    public AQjmsTextMessage_C getValue() throws SQLException
    {
      return (AQjmsTextMessage_C) AQjmsTextMessage_C.getFactory().create
      ((Datum) _ref.getValue(), 2006);
    }
    
    public void setValue(AQjmsTextMessage_C c) throws SQLException
    {
      // The REF's own connection is used so the STRUCT is created in the session that owns the
      // referenced object.
      _ref.setValue( (STRUCT) c.toDatum(_ref.getConnection()));
    } 
  
  }
