package oracle.olap.app.security.jpubgen12102;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.ORAData;

/**
 * Calls of the database's data security package XS_DATA_SECURITY (release 12.1.0.2) on a
 * connection: the realm constraints of a data security policy.
 */
public class Xs_data_security12102
{
  private final Connection conn;

  public Xs_data_security12102(Connection conn)
  {
    this.conn = conn;
  }

  public void appendRealmConstraints(String policy, XsRealmConstraintType realmConstraint) throws SQLException
  {
    call("BEGIN XS_DATA_SECURITY.APPEND_REALM_CONSTRAINTS(?, ?); END;", policy, realmConstraint);
  }

  public void appendRealmConstraints(String policy, XsRealmConstraintList realmConstraints) throws SQLException
  {
    call("BEGIN XS_DATA_SECURITY.APPEND_REALM_CONSTRAINTS(?, ?); END;", policy, realmConstraints);
  }

  public void removeRealmConstraints(String policy) throws SQLException
  {
    call("BEGIN XS_DATA_SECURITY.REMOVE_REALM_CONSTRAINTS(?); END;", policy, null);
  }

  private void call(String sql, String policy, ORAData value) throws SQLException
  {
    CallableStatement cs = conn.prepareCall(sql);
    try
    {
      cs.setString(1, policy);
      if (value != null)
        cs.setObject(2, value.toDatum(conn));
      cs.execute();
    }
    finally
    {
      cs.close();
    }
  }
}
