package oracle.olap.awm.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ORAData;

/**
 * Calls the data security policy procedures of the database's XS_DATA_SECURITY package.
 */
public class Xs_data_security
{
  public Xs_data_security(Connection c)
  {
    _connection = c;
  }

  /** Adds a realm constraint to the policy. */
  public void appendRealmConstraints(String policy, XsRealmConstraintType realmConstraint) throws SQLException
  {
    // Same procedure as the list overload, but here a single constraint is bound as one object.
    _call("BEGIN XS_DATA_SECURITY.APPEND_REALM_CONSTRAINTS(?, ?); END;", policy, realmConstraint);
  }

  /** Adds realm constraints to the policy. */
  public void appendRealmConstraints(String policy, XsRealmConstraintList realmConstraints) throws SQLException
  {
    _call("BEGIN XS_DATA_SECURITY.APPEND_REALM_CONSTRAINTS(?, ?); END;", policy, realmConstraints);
  }

  /** Removes every realm constraint of the policy. */
  public void removeRealmConstraints(String policy) throws SQLException
  {
    _call("BEGIN XS_DATA_SECURITY.REMOVE_REALM_CONSTRAINTS(?); END;", policy);
  }

  /** Creates the policy with its realm and column constraints. */
  public void createPolicy(String name, XsRealmConstraintList realmConstraints, XsColumnConstraintList columnConstraints, String description) throws SQLException
  {
    // A missing list is written into the SQL as NULL rather than bound, because _call would bind a
    // null as a VARCHAR NULL. A null realm list with column constraints takes the last call, which
    // binds the realm list as that VARCHAR NULL.
    if (realmConstraints == null && columnConstraints == null)
      _call("BEGIN XS_DATA_SECURITY.CREATE_POLICY(?, NULL, NULL, ?); END;", name, description);
    else if (columnConstraints == null)
      _call("BEGIN XS_DATA_SECURITY.CREATE_POLICY(?, ?, NULL, ?); END;", name, realmConstraints, description);
    else
      _call("BEGIN XS_DATA_SECURITY.CREATE_POLICY(?, ?, ?, ?); END;", name, realmConstraints, columnConstraints, description);
  }

  /** Deletes the policy. */
  public void deletePolicy(String policy, int deleteOption) throws SQLException
  {
    // deleteOption is bound as a number.
    _call("BEGIN XS_DATA_SECURITY.DELETE_POLICY(?, ?); END;", policy, deleteOption);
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
      // A null argument is bound as a VARCHAR NULL.
      for (int i = 0; i < args.length; i++)
      {
        Object a = args[i];
        // ORAData is bound natively on the Oracle driver, and as a Datum from toDatum otherwise.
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
