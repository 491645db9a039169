/* Stand-in for the connection pool library type of the same name (the database stand-in, see README). */
package oracle.ucp.jdbc;

/** A pooled connection that can be marked unusable, so that closing it drops it from the pool. */
public interface ValidConnection
{
  boolean isValid() throws java.sql.SQLException;
  void setInvalid() throws java.sql.SQLException;
}
