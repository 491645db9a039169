package oracle.sql;

import java.sql.SQLException;

/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
public interface CustomDatumFactory
{
  CustomDatum create(Datum d, int sqlType) throws SQLException;
}
