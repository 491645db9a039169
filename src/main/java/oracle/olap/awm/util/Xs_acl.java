package oracle.olap.awm.util;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.jdbc.OracleCallableStatement;
import oracle.sql.ORAData;

/**
 * Calls the access control list procedures of the database's XS_ACL package.
 */
public class Xs_acl
{
  public Xs_acl(Connection c)
  {
    _connection = c;
  }

  /** Creates the ACL with its entries. */
  public void createAcl(String name, XsAceList aceList, String securityClass, String parent, Integer inheritMode, String description) throws SQLException
  {
    // The six marks are bound in the order given. A null parent, inheritMode or description goes
    // in as a VARCHAR NULL.
    _call("BEGIN XS_ACL.CREATE_ACL(?, ?, ?, ?, ?, ?); END;", name, aceList, securityClass, parent, inheritMode, description);
  }

  /** Adds entries to the ACL. */
  public void appendAces(String aclName, XsAceList aceList) throws SQLException
  {
    _call("BEGIN XS_ACL.APPEND_ACES(?, ?); END;", aclName, aceList);
  }

  /** Removes every entry of the ACL. */
  public void removeAces(String aclName) throws SQLException
  {
    _call("BEGIN XS_ACL.REMOVE_ACES(?); END;", aclName);
  }

  /** Sets the description of the ACL. */
  public void setDescription(String aclName, String description) throws SQLException
  {
    _call("BEGIN XS_ACL.SET_DESCRIPTION(?, ?); END;", aclName, description);
  }

  /** Makes the ACL inherit from the parent. */
  public void setParentAcl(String aclName, String parent, int inheritMode) throws SQLException
  {
    // inheritMode is boxed to an Integer and bound by setObject as a number.
    _call("BEGIN XS_ACL.SET_PARENT_ACL(?, ?, ?); END;", aclName, parent, inheritMode);
  }

  /** Deletes the ACL. */
  public void deleteAcl(String aclName, int deleteOption) throws SQLException
  {
    // deleteOption is bound as a number, passed on as given.
    _call("BEGIN XS_ACL.DELETE_ACL(?, ?); END;", aclName, deleteOption);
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
      // A null is bound as a VARCHAR NULL, because setObject cannot infer a type from null.
      for (int i = 0; i < args.length; i++)
      {
        Object a = args[i];
        // The Oracle driver binds an ORAData natively. Another driver gets the Datum that toDatum
        // makes on the same connection.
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
