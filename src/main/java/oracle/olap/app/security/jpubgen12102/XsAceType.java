/*
 * Maps the seven attributes of SYS.XS$ACE_TYPE onto a MutableStruct by position: privileges list,
 * granted, inverted, principal name, principal type, start date and end date. A shared factory
 * instance turns database STRUCT values into XsAceType objects through create, and toDatum turns
 * one back into a value of the SQL type for a connection. Each getter and setter addresses one
 * fixed index, which must agree with _sqlType and _factory.
 */
package oracle.olap.app.security.jpubgen12102;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * A JDBC custom-type wrapper for the SQL object SYS.XS$ACE_TYPE: one access control entry (the privileges granted or denied to a principal).
 */
public class XsAceType implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$ACE_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Holds one type code per attribute, in index order. Changing the order or count here needs the
   * same change in _factory, in the struct size and in every accessor index.
   */
  protected static int[] _sqlType = { 2003, 2, 2, 12, 2, 93, 93 };
  protected static ORADataFactory[] _factory = new ORADataFactory[7];
  static
  {
    // Only index 0, the privileges list, is itself an object type, so only it gets a factory and
    // the other entries stay null.
    _factory[0] = XsNameList.getORADataFactory();
  }
  /**
   * Declared after the arrays and the static block because its constructor reads them. Placed
   * earlier, static initialization would pass null arrays to MutableStruct.
   */
  protected static final XsAceType _XsAceTypeFactory = new XsAceType();

  public static ORADataFactory getORADataFactory()
  { return _XsAceTypeFactory; }

  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[7], _sqlType, _factory); }

  public XsAceType()
  { _init_struct(true); }

  /**
   * Fills all seven attributes in index order, and any setter can throw SQLException.
   */
  public XsAceType(XsNameList privileges, BigDecimal granted, BigDecimal inverted, String principalName, BigDecimal principalType, Timestamp startDate, Timestamp endDate) throws SQLException
  {
    _init_struct(true);
    setPrivileges(privileges);
    setGranted(granted);
    setInverted(inverted);
    setPrincipalName(principalName);
    setPrincipalType(principalType);
    setStartDate(startDate);
    setEndDate(endDate);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  protected ORAData create(XsAceType o, Datum d, int sqlType) throws SQLException
  {
    // A null datum gives null rather than an empty object. Any other datum must be a STRUCT, or
    // the cast throws ClassCastException.
    if (d == null) return null;
    if (o == null) o = new XsAceType();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public XsNameList getPrivileges() throws SQLException
  { return (XsNameList) _struct.getAttribute(0); }

  public void setPrivileges(XsNameList privileges) throws SQLException
  { _struct.setAttribute(0, privileges); }

  public BigDecimal getGranted() throws SQLException
  { return (BigDecimal) _struct.getAttribute(1); }

  public void setGranted(BigDecimal granted) throws SQLException
  { _struct.setAttribute(1, granted); }

  public BigDecimal getInverted() throws SQLException
  { return (BigDecimal) _struct.getAttribute(2); }

  public void setInverted(BigDecimal inverted) throws SQLException
  { _struct.setAttribute(2, inverted); }

  public String getPrincipalName() throws SQLException
  { return (String) _struct.getAttribute(3); }

  public void setPrincipalName(String principalName) throws SQLException
  { _struct.setAttribute(3, principalName); }

  public BigDecimal getPrincipalType() throws SQLException
  { return (BigDecimal) _struct.getAttribute(4); }

  public void setPrincipalType(BigDecimal principalType) throws SQLException
  { _struct.setAttribute(4, principalType); }

  public Timestamp getStartDate() throws SQLException
  { return (Timestamp) _struct.getAttribute(5); }

  public void setStartDate(Timestamp startDate) throws SQLException
  { _struct.setAttribute(5, startDate); }

  public Timestamp getEndDate() throws SQLException
  { return (Timestamp) _struct.getAttribute(6); }

  public void setEndDate(Timestamp endDate) throws SQLException
  { _struct.setAttribute(6, endDate); }
}
