/*
 * Holds a database REF to a SYS.AQ$_JMS_USERPROPERTY object. create wraps an incoming REF datum,
 * and toDatum hands the same REF back. getValue and setValue read or write the referenced object
 * through AQjmsProperty's factory, using the REF's own connection.
 */
package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class AQjmsPropertyRef implements ORAData, ORADataFactory 
{
  public static final String _SQL_BASETYPE = "SYS.AQ$_JMS_USERPROPERTY";
  /**
   * 2006 is java.sql.Types.REF.
   */
  public static final int _SQL_TYPECODE = 2006;
  
  REF _ref;
  
  static final AQjmsPropertyRef _AQjmsPropertyRefFactory = new AQjmsPropertyRef();
  
  public static ORADataFactory getFactory()
  { return _AQjmsPropertyRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    // The connection argument is not used, and the stored REF is returned as is.
    return _ref;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    AQjmsPropertyRef r = new AQjmsPropertyRef();
    r._ref = (REF) d;
    return r;
  }
  
  public AQjmsProperty getValue() throws SQLException 
  { 
    // A null referenced value yields null, since AQjmsProperty.create returns null for a null
    // datum.
    return (AQjmsProperty) AQjmsProperty.getFactory().create((Datum) _ref.getValue(), 2006);
  }
  
  public void setValue(AQjmsProperty c) throws SQLException 
  { 
    // Converts the struct with the REF's own connection, not a caller-supplied one.
    _ref.setValue((STRUCT) c.toDatum(_ref.getConnection()));
  }
}
