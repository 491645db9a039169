/*
 * Maps the three-attribute SQL object SYS.XS$KEY_TYPE through the Oracle JDBC custom-type
 * interfaces, with a MutableStruct holding the attributes, toDatum building the database object,
 * and the shared factory instance wrapping STRUCTs the driver reads.
 */
package oracle.olap.awm.util;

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
 * A JDBC custom-type wrapper for the SQL object SYS.XS$KEY_TYPE: a key of a realm constraint.
 */
public class XsKeyType implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$KEY_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  protected static int[] _sqlType = { 12, 12, 2 };
  /**
   * Every entry stays null: no attribute is a nested custom type, so MutableStruct converts each
   * one itself.
   */
  protected static ORADataFactory[] _factory = new ORADataFactory[3];
  protected static final XsKeyType _XsKeyTypeFactory = new XsKeyType();

  public static ORADataFactory getORADataFactory()
  { return _XsKeyTypeFactory; }

  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[3], _sqlType, _factory); }

  public XsKeyType()
  { _init_struct(true); }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  protected ORAData create(XsKeyType o, Datum d, int sqlType) throws SQLException
  {
    // A null datum gives null; any other datum must be a STRUCT, or the cast throws.
    if (d == null) return null;
    if (o == null) o = new XsKeyType();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

}
