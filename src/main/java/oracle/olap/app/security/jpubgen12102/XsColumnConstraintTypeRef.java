/*
 * Wraps a database REF to a SYS.XS$COLUMN_CONSTRAINT_TYPE object, so Java code can pass the
 * reference to the driver and follow it to an XsColumnConstraintType. The shared factory's create
 * wraps a fetched REF. getValue then fetches the referenced STRUCT and converts it, and setValue
 * converts a value and stores it through the REF.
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

public class XsColumnConstraintTypeRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.XS$COLUMN_CONSTRAINT_TYPE";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final XsColumnConstraintTypeRef _XsColumnConstraintTypeRefFactory =
    new XsColumnConstraintTypeRef();

  public static ORADataFactory getORADataFactory()
  { return _XsColumnConstraintTypeRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    // The connection is ignored and the held REF is returned.
    return _ref;
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    XsColumnConstraintTypeRef r = new XsColumnConstraintTypeRef();
    // A datum of any other kind makes this cast throw ClassCastException.
    r._ref = (REF) d;
    return r;
  }

  public static XsColumnConstraintTypeRef cast(ORAData o) throws SQLException
  {
    if (o == null) return null;
    // Rewraps the datum of any ORAData, taken with a null connection; null input gives null, and
    // any error is turned into an SQLException that names the source class.
    try { return (XsColumnConstraintTypeRef)getORADataFactory().
      create(o.toDatum(null), _SQL_TYPECODE);}
    catch (Exception exn)
    { throw new SQLException("Unable to convert "+o.getClass().getName()+
        " to XsColumnConstraintTypeRef: "+exn.toString()); }
  }

  public XsColumnConstraintType getValue() throws SQLException
  {
    return (XsColumnConstraintType)(XsColumnConstraintType.getORADataFactory().create(
      _ref.getSTRUCT(), OracleTypes.REF));
  }

  public void setValue(XsColumnConstraintType c) throws SQLException
  {
    // The value is converted on the REF's own connection and then written as the referenced
    // object.
    _ref.setValue((STRUCT)c.toDatum(_ref.getJavaSqlConnection()));
  }

}
