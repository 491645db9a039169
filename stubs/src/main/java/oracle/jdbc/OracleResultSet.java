/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc;

import java.sql.SQLException;

import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.TIMESTAMP;

public interface OracleResultSet extends java.sql.ResultSet
{
  CLOB getCLOB(int i) throws SQLException;
  BLOB getBLOB(int i) throws SQLException;
  CLOB getCLOB(String column) throws SQLException;
  TIMESTAMP getTIMESTAMP(String column) throws SQLException;
}
