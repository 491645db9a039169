/*
 * Wraps SYS.XS$REALM_CONSTRAINT_TYPE: a realm type number, the realm text and a list of ACL names
 * at indexes 0 to 2, read and written through getters and setters over a MutableStruct. The shared
 * factory builds instances from database STRUCT values through create, and toDatum converts one
 * back. Xs_data_security12102 binds instances as an argument of APPEND_REALM_CONSTRAINTS.
 */
package oracle.olap.app.security.jpubgen12102;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * A JDBC custom-type wrapper for the SQL object SYS.XS$REALM_CONSTRAINT_TYPE: a realm (a condition on the rows) and the ACLs that protect it.
 */
public class XsRealmConstraintType implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$REALM_CONSTRAINT_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * The index order here fixes the accessors: 0 is the realm type, 1 the realm and 2 the ACL list.
   */
  protected static int[] _sqlType = { 2, 12, 2003 };
  protected static ORADataFactory[] _factory = new ORADataFactory[3];
  static
  {
    // The nested factory sits at index 2 to match the ACL list attribute, not at index 0 as in
    // XsAceType.
    _factory[2] = XsNameList.getORADataFactory();
  }
  /**
   * Created after the arrays, so its constructor sees them already initialized.
   */
  protected static final XsRealmConstraintType _XsRealmConstraintTypeFactory = new XsRealmConstraintType();

  public static ORADataFactory getORADataFactory()
  { return _XsRealmConstraintTypeFactory; }

  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[3], _sqlType, _factory); }

  public XsRealmConstraintType()
  { _init_struct(true); }

  public XsRealmConstraintType(Connection c) throws SQLException
  { _init_struct(true); }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  protected ORAData create(XsRealmConstraintType o, Datum d, int sqlType) throws SQLException
  {
    // A null datum gives null. Otherwise the datum must be a STRUCT.
    if (d == null) return null;
    if (o == null) o = new XsRealmConstraintType();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public BigDecimal getRealmType() throws SQLException
  { return (BigDecimal) _struct.getAttribute(0); }

  public void setRealmType(BigDecimal realmType) throws SQLException
  { _struct.setAttribute(0, realmType); }

  public String getRealm() throws SQLException
  { return (String) _struct.getAttribute(1); }

  public void setRealm(String realm) throws SQLException
  { _struct.setAttribute(1, realm); }

  public XsNameList getAclList() throws SQLException
  { return (XsNameList) _struct.getAttribute(2); }

  public void setAclList(XsNameList aclList) throws SQLException
  { _struct.setAttribute(2, aclList); }
}
