/* Stand-in for the connection pool library type of the same name (the database stand-in, see README). */
package oracle.ucp.jdbc;

import java.sql.SQLException;

/** A data source whose connections come from a pool of at most getMaxPoolSize connections. */
public interface PoolDataSource extends javax.sql.DataSource
{
  void setConnectionFactoryClassName(String name) throws SQLException;
  void setURL(String url) throws SQLException;
  String getURL();
  void setUser(String user) throws SQLException;
  String getUser();
  void setPassword(String password) throws SQLException;
  void setMaxPoolSize(int size) throws SQLException;
  int getMaxPoolSize();
  int getBorrowedConnectionsCount() throws SQLException;
}
