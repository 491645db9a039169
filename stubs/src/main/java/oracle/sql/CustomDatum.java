package oracle.sql;

import java.sql.SQLException;

/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
public interface CustomDatum
{
  Datum toDatum(oracle.jdbc.driver.OracleConnection c) throws SQLException;
}
