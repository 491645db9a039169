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
 * The database object type SYS.XS$PRIVILEGE (release 12.1.0.2): a privilege: name, description and implied privileges.
 */
public class XsPrivilege implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.XS$PRIVILEGE";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  protected static int[] _sqlType = { OracleTypes.VARCHAR, OracleTypes.VARCHAR, OracleTypes.ARRAY };
  protected static ORADataFactory[] _factory = new ORADataFactory[3];
  static
  {
    _factory[2] = XsNameList.getORADataFactory();
  }

  protected static final XsPrivilege _XsPrivilegeFactory = new XsPrivilege();

  public static ORADataFactory getORADataFactory()
  {
    return _XsPrivilegeFactory;
  }

  protected void _init_struct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public XsPrivilege()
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
    XsPrivilege o = new XsPrivilege();
    o._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
    return o;
  }
}
