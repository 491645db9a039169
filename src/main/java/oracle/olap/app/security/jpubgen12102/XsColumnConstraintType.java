/*
 * Wraps SYS.XS$COLUMN_CONSTRAINT_TYPE as a two-attribute MutableStruct, with a name list at index
 * 0. create on the shared factory converts database STRUCT values into objects of this type, and
 * toDatum converts one back for a connection.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * A JDBC custom-type wrapper for the SQL object SYS.XS$COLUMN_CONSTRAINT_TYPE: columns protected by a privilege.
 */
public class XsColumnConstraintType implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$COLUMN_CONSTRAINT_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Holds one type code per attribute position. The factory array and the struct size must match
   * its length of two.
   */
  protected static int[] _sqlType = { 2003, 12 };
  protected static ORADataFactory[] _factory = new ORADataFactory[2];
  static
  {
    // Index 0 holds a name list, so its factory converts that nested value while the other entry
    // stays null.
    _factory[0] = XsNameList.getORADataFactory();
  }
  /**
   * Must follow the static arrays, because its constructor passes their values to MutableStruct
   * during class initialization.
   */
  protected static final XsColumnConstraintType _XsColumnConstraintTypeFactory = new XsColumnConstraintType();

  public static ORADataFactory getORADataFactory()
  { return _XsColumnConstraintTypeFactory; }

  protected void _init_struct(boolean init)
  { if (init) _struct = new MutableStruct(new Object[2], _sqlType, _factory); }

  public XsColumnConstraintType()
  { _init_struct(true); }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  protected ORAData create(XsColumnConstraintType o, Datum d, int sqlType) throws SQLException
  {
    // A null datum gives null. Any datum that is not a STRUCT fails the cast.
    if (d == null) return null;
    if (o == null) o = new XsColumnConstraintType();
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

}
