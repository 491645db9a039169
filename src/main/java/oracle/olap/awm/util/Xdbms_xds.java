package oracle.olap.awm.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ORAData;

/**
 * Calls the procedures of the database's DBMS_XDS package that put data security policies on OLAP objects.
 */
public class Xdbms_xds
{
  public Xdbms_xds(Connection c)
  {
    _connection = c;
  }

  /** Puts the policy on the OLAP object. */
  public void enableOlapPolicy(String schemaName, String objectName, String policyName, boolean overwrite) throws SQLException
  {
    // JDBC cannot bind a PL/SQL BOOLEAN, so overwrite goes in as 1 or 0 and the block turns it
    // into b. It is the first mark.
    _call("DECLARE b BOOLEAN := (? = 1); BEGIN DBMS_XDS.ENABLE_OLAP_POLICY(?, ?, ?, b); END;", (overwrite ? 1 : 0), schemaName, objectName, policyName);
  }

  /** Turns the policy of the OLAP object off. */
  public void disableOlapPolicy(String schemaName, String objectName) throws SQLException
  {
    _call("BEGIN DBMS_XDS.DISABLE_OLAP_POLICY(?, ?); END;", schemaName, objectName);
  }

  /** Takes the policy off the OLAP object. */
  public void dropOlapPolicy(String schemaName, String objectName) throws SQLException
  {
    _call("BEGIN DBMS_XDS.DROP_OLAP_POLICY(?, ?); END;", schemaName, objectName);
  }

  /**
   * Calls the procedure with the arguments bound in order: object values as their SQL type, a
   * null as an SQL NULL.
   */
  private void _call(String sql, Object... args) throws SQLException
  {
    CallableStatement cs = _connection.prepareCall(sql);
    try
    {
      // A null is bound as a VARCHAR NULL, because setObject cannot tell a type from null.
      for (int i = 0; i < args.length; i++)
      {
        Object a = args[i];
        // The Oracle driver binds an ORAData natively. Any other statement gets the Datum that
        // toDatum makes on the same connection.
        if (a instanceof ORAData && cs instanceof OracleCallableStatement)
          ((OracleCallableStatement) cs).setORAData(i + 1, (ORAData) a);
        else if (a instanceof ORAData)
          cs.setObject(i + 1, ((ORAData) a).toDatum(_connection));
        else if (a == null)
          cs.setNull(i + 1, Types.VARCHAR);
        else
          cs.setObject(i + 1, a);
      }
      cs.execute();
    }
    finally
    {
      // Closed whether or not the call fails.
      cs.close();
    }
  }

  private Connection _connection;
}
