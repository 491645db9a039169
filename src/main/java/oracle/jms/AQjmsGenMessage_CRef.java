/*
 * Wraps a database REF to a SYS.AQ$_JMS_MESSAGE object, so callers can read and write the
 * referenced object as an AQjmsGenMessage_C.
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

public class AQjmsGenMessage_CRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_MESSAGE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;
  
  public static ORADataFactory getFactory()
  {
    return _AQjmsGenMessage_CRefFactory;
  }
  
  public Datum toDatum(Connection c)
    throws SQLException
  {
    // Returns the held REF as is; the connection argument is not used.
    return _ref;
  }
  
  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) {
      return null;
    }
    AQjmsGenMessage_CRef r = new AQjmsGenMessage_CRef();
    r._ref = ((REF)d);
    
    return r;
  }
  
  public AQjmsGenMessage_C getValue()
    throws SQLException
  {
    // Dereferences through the REF and rebuilds the message via its factory; the type code passed
    // here is ignored by that create.
    return (AQjmsGenMessage_C)AQjmsGenMessage_C.getFactory().create((Datum)_ref.getValue(), OracleTypes.REF);
  }
  
  public void setValue(AQjmsGenMessage_C c)
    throws SQLException
  {
    // The object is converted on the REF's own connection before being written back through it.
    _ref.setValue((STRUCT)c.toDatum(_ref.getConnection()));
  }
  
  static final AQjmsGenMessage_CRef _AQjmsGenMessage_CRefFactory = new AQjmsGenMessage_CRef();
}
