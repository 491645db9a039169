/*
 * Holds a database REF that points at a SYS.DBMS_AW$_DIMENSION_SOURCE_T object and converts
 * between it and JDBC datums. create wraps an incoming REF, and toDatum hands back that same REF.
 * getValue and setValue read or replace the referenced object through the REF, and the
 * DbmsAwDimensionSourceT factory builds the Java value.
 */
package oracle.olap.awm.SparsityAdvise;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class DbmsAwDimensionSourceTRef
  implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.DBMS_AW$_DIMENSION_SOURCE_T";
  /**
   * 2006 is java.sql.Types.REF.
   */
  public static final int _SQL_TYPECODE = 2006;
  REF _ref;
  private static final DbmsAwDimensionSourceTRef _DbmsAwDimensionSourceTRefFactory = new DbmsAwDimensionSourceTRef();

  public static ORADataFactory getORADataFactory()
  {
    return _DbmsAwDimensionSourceTRefFactory;
  }

  public Datum toDatum(Connection connection) throws SQLException
  {
    // The connection is ignored because the stored REF is already a database datum.
    return this._ref;
  }

  public ORAData create(Datum datum, int sqlType) throws SQLException
  {
    if (datum == null)
      return null;

    DbmsAwDimensionSourceTRef result = new DbmsAwDimensionSourceTRef();
    result._ref = ((REF)datum);
    return result;
  }

  public static DbmsAwDimensionSourceTRef cast(ORAData data)
    throws SQLException
  {
    if (data == null)
      return null;
    try
    {
      // Goes through the other object's datum with no connection, so this succeeds only when that
      // datum is a REF; any failure, including the cast, is rethrown as an SQLException that names
      // the source class.
      return (DbmsAwDimensionSourceTRef)getORADataFactory().create(data.toDatum(null), 2006);
    }
    catch (Exception e)
    {
      SQLException ex = new SQLException("Unable to convert " + data.getClass().getName() + " to DbmsAwDimensionSourceTRef: " + e.toString());

      throw ex;
    }
  }

  public DbmsAwDimensionSourceT getValue()
    throws SQLException
  {
    return (DbmsAwDimensionSourceT)DbmsAwDimensionSourceT.getORADataFactory().create(this._ref.getSTRUCT(), 2006);
  }

  public void setValue(DbmsAwDimensionSourceT value)
    throws SQLException
  {
    // The value is converted using the REF's own connection before it is written back through the
    // REF.
    this._ref.setValue((STRUCT)value.toDatum(this._ref.getJavaSqlConnection()));
  }
}
