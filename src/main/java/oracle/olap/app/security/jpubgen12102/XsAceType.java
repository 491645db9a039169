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
 * The database object type SYS.XS$ACE_TYPE (release 12.1.0.2): an access control entry: privileges, grant or deny, inverted principal, principal name and type, start and end dates.
 */
public class XsAceType implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$ACE_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  protected static int[] _sqlType = { OracleTypes.ARRAY, OracleTypes.NUMBER, OracleTypes.NUMBER, OracleTypes.VARCHAR, OracleTypes.NUMBER, OracleTypes.TIMESTAMP, OracleTypes.TIMESTAMP };
  protected static ORADataFactory[] _factory = new ORADataFactory[7];
  static
  {
    _factory[0] = XsNameList.getORADataFactory();
  }

  protected static final XsAceType _XsAceTypeFactory = new XsAceType();

  public static ORADataFactory getORADataFactory()
  {
    return _XsAceTypeFactory;
  }

  protected void _init_struct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[7], _sqlType, _factory);
  }

  public XsAceType()
  {
    _init_struct(true);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
      return null;
    XsAceType o = new XsAceType();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    return o;
  }
}
