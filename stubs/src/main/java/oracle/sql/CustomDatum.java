/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.sql;

import java.sql.SQLException;

public interface CustomDatum
{
  Datum toDatum(oracle.jdbc.driver.OracleConnection c) throws SQLException;
}
