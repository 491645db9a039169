/*
 * Wraps a database REF to a SYS.XS$KEY_TYPE object, so the reference can be sent to the driver and
 * followed to an XsKeyType. The shared factory's create wraps a fetched REF; getValue reads the
 * target through it and setValue replaces that target.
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

public class XsKeyTypeRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.XS$KEY_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final XsKeyTypeRef _XsKeyTypeRefFactory =
    new XsKeyTypeRef();

  public static ORADataFactory getORADataFactory()
  { return _XsKeyTypeRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    // Returns the held REF; the connection argument is not used.
    return _ref;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    XsKeyTypeRef r = new XsKeyTypeRef();
    r._ref = (REF) d;
    return r;
  }

  public static XsKeyTypeRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    // Takes the datum with a null connection and wraps it again; null gives null, and any failure,
    // such as a datum that is not a REF, becomes an SQLException naming the source class.
    try { return (XsKeyTypeRef)getORADataFactory().
      create(o.toDatum(null), _SQL_TYPECODE);}
    catch (Exception exn)
    { throw new SQLException("Unable to convert "+o.getClass().getName()+
        " to XsKeyTypeRef: "+exn.toString()); }
  }

  public XsKeyType getValue() throws SQLException
  {
    return (XsKeyType)(XsKeyType.getORADataFactory().create(
      _ref.getSTRUCT(), OracleTypes.REF));
  }

  public void setValue(XsKeyType c) throws SQLException
  {
    // The connection the REF belongs to is used to convert the new value.
    _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection()));
  }

}
