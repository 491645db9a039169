/*
 * Wraps a database REF to a SYS.XS$ACE_TYPE object, so Java code can pass the reference to the
 * driver and follow it to the referenced XsAceType. The shared factory's create wraps a fetched
 * REF; getValue reads the target through it and setValue writes a new value back.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class XsAceTypeRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.XS$ACE_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final XsAceTypeRef _XsAceTypeRefFactory =
    new XsAceTypeRef();

  public static ORADataFactory getORADataFactory()
  { return _XsAceTypeRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    // The REF is returned as held and the connection is not used.
    return _ref;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    XsAceTypeRef r = new XsAceTypeRef();
    r._ref = (REF) d;
    return r;
  }

  public static XsAceTypeRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    // Passes the datum through with a null connection and wraps it again; null input gives null,
    // and any failure, such as a datum that is not a REF, is rethrown as an SQLException naming
    // the source class.
    try { return (XsAceTypeRef)getORADataFactory().
      create(o.toDatum(null), _SQL_TYPECODE);}
    catch (Exception exn)
    { throw new SQLException("Unable to convert "+o.getClass().getName()+
        " to XsAceTypeRef: "+exn.toString()); }
  }

  public XsAceType getValue() throws SQLException
  {
    return (XsAceType)(XsAceType.getORADataFactory().create(
      _ref.getSTRUCT(), OracleTypes.REF));
  }

  public void setValue(XsAceType c) throws SQLException
  {
    // The element is converted with the REF's own connection before being stored as the new value.
    _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection()));
  }

}
