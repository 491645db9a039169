/*
 * Wraps a SQL REF to a realm constraint object so the Oracle JDBC custom-type mapping can pass it
 * in and out. The shared factory's create stores the REF datum and toDatum hands the same REF
 * back. getValue and setValue dereference it to read or replace the referenced object as an
 * XsRealmConstraintType.
 */
package oracle.olap.app.security.jpubgen12102;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class XsRealmConstraintTypeRef
  implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.XS$REALM_CONSTRAINT_TYPE";
  public static final int _SQL_TYPECODE = 2006;
  REF _ref;

  private static final XsRealmConstraintTypeRef _XsRealmConstraintTypeRefFactory = new XsRealmConstraintTypeRef();

  public static ORADataFactory getORADataFactory()
  { return _XsRealmConstraintTypeRefFactory; }

  /**
   * The connection is ignored; the stored REF is returned as is, or null if none was set.
   */
  public Datum toDatum(Connection c) throws SQLException
  {
    return this._ref;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    XsRealmConstraintTypeRef r = new XsRealmConstraintTypeRef();
    r._ref = ((REF)d);
    return r;
  }

  public static XsRealmConstraintTypeRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    // Converts o through a Datum obtained with no connection and rebuilds it via create; a datum
    // that is not a REF fails the cast in create and, like any other error here, surfaces as an
    // SQLException naming o's class.
    try { return (XsRealmConstraintTypeRef)getORADataFactory().create(o.toDatum(null), 2006); }
    catch (Exception exn) {
      throw new SQLException("Unable to convert " + o.getClass().getName() + " to XsRealmConstraintTypeRef: " + exn.toString());
    }
  }

  public XsRealmConstraintType getValue()
    throws SQLException
  {
    return (XsRealmConstraintType)XsRealmConstraintType.getORADataFactory().create(this._ref.getSTRUCT(), 2006);
  }

  public void setValue(XsRealmConstraintType c)
    throws SQLException
  {
    // Converts c using the REF's own connection and writes the resulting STRUCT to the referenced
    // object.
    this._ref.setValue((STRUCT)c.toDatum(this._ref.getJavaSqlConnection()));
  }
}
