/*
 * Wraps a database REF to a SYS.XS$PRIVILEGE object, so Java code can hand the reference to the
 * driver and follow it to an XsPrivilege. The shared factory's create wraps a fetched REF.
 * getValue converts the referenced STRUCT through XsPrivilege's factory, and setValue stores a
 * converted value through the REF.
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

public class XsPrivilegeRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.XS$PRIVILEGE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final XsPrivilegeRef _XsPrivilegeRefFactory =
    new XsPrivilegeRef();

  public static ORADataFactory getORADataFactory()
  { return _XsPrivilegeRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    // The held REF is returned and the connection is ignored.
    return _ref;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    XsPrivilegeRef r = new XsPrivilegeRef();
    r._ref = (REF) d;
    return r;
  }

  public static XsPrivilegeRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    // Takes any ORAData's datum with a null connection and wraps it again; null gives null, and
    // any failure is rethrown as an SQLException naming the source class.
    try { return (XsPrivilegeRef)getORADataFactory().
      create(o.toDatum(null), _SQL_TYPECODE);}
    catch (Exception exn)
    { throw new SQLException("Unable to convert "+o.getClass().getName()+
        " to XsPrivilegeRef: "+exn.toString()); }
  }

  public XsPrivilege getValue() throws SQLException
  {
    return (XsPrivilege)(XsPrivilege.getORADataFactory().create(
      _ref.getSTRUCT(), OracleTypes.REF));
  }

  public void setValue(XsPrivilege c) throws SQLException
  {
    // The value is converted on the REF's own connection before being written.
    _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection()));
  }

}
