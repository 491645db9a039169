/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc;

import java.sql.SQLException;

import oracle.sql.CLOB;

/** A prepared statement that also binds by name (":name" in the SQL). */
public interface OraclePreparedStatement extends java.sql.PreparedStatement
{
  void setNullAtName(String name, int sqlType) throws SQLException;
  void setStringAtName(String name, String value) throws SQLException;
  void setIntAtName(String name, int value) throws SQLException;
  void setCLOB(int i, CLOB value) throws SQLException;
}
