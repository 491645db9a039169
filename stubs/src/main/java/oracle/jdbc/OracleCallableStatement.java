/* Stand-in for the database driver type of the same name (the database stand-in, see README). */
package oracle.jdbc;

import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.ORAData;
import oracle.sql.NUMBER;
import oracle.sql.ORADataFactory;
import oracle.sql.TIMESTAMP;

/**
 * The driver's own interface also offers getters such as getDATE, getRAW and getSTRUCT; this stub
 * lacks them.
 */
public interface OracleCallableStatement extends java.sql.CallableStatement, OraclePreparedStatement
{
  ARRAY getARRAY(int i) throws SQLException;
  TIMESTAMP getTIMESTAMP(int i) throws SQLException;
  NUMBER getNUMBER(int i) throws SQLException;
  CLOB getCLOB(int i) throws SQLException;
  Object getCustomDatum(int i, CustomDatumFactory f) throws SQLException;
  Object getORAData(int i, ORADataFactory f) throws SQLException;
  void setCustomDatum(int i, CustomDatum d) throws SQLException;
  void setORAData(int i, ORAData d) throws SQLException;
}
