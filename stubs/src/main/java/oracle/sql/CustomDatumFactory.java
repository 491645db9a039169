/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatumFactory
{
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
