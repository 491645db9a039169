/* Stand-in for the connection pool library type of the same name (the database stand-in, see README). */
package oracle.ucp.jdbc;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.pool.OracleDataSource;
import oracle.ucp.UniversalConnectionPoolException;

/**
 * Makes pool data sources over the jdbc:oracle: driver. A borrowed connection goes back to the
 * pool when closed, unless it was marked invalid; then it is closed for good. A borrow beyond
 * the maximum, or one the database refuses, fails with an SQLException caused by a
 * UniversalConnectionPoolException (caused in turn by the database's error).
 */
public class PoolDataSourceFactory
{
  public static PoolDataSource getPoolDataSource() { return new Pool(); }

  private static class Pool extends OracleDataSource implements PoolDataSource
  {
    private int maxSize = Integer.MAX_VALUE;
    private final List<Connection> idle = new ArrayList<Connection>();
    private int borrowed;

    /** The pool's connections always come from this stand-in's OracleDataSource. */
    public void setConnectionFactoryClassName(String name) { }
    public void setMaxPoolSize(int size) { maxSize = size; }
    public int getMaxPoolSize() { return maxSize; }
    public synchronized int getBorrowedConnectionsCount() { return borrowed; }

    private String password;

    public void setPassword(String password) { this.password = password; super.setPassword(password); }

    public synchronized Connection getConnection() throws SQLException
    {
      // Fails at once here; the pool library first waits its connection wait timeout for a return.
      if (borrowed >= maxSize)
        throw new SQLException("Exception occurred while getting connection",
            new UniversalConnectionPoolException("All connections in the pool are in use", null));
      Connection physical = idle.isEmpty() ? null : idle.remove(idle.size() - 1);
      if (physical == null)
      {
        try { physical = open(getUser(), password); }
        catch (SQLException e)
        {
          throw new SQLException("Exception occurred while getting connection: " + e.getMessage(),
              new UniversalConnectionPoolException("Cannot get a connection: " + e.getMessage(), e));
        }
      }
      borrowed++;
      return borrow(physical);
    }

    /**
     * Changes the pool's user and password for later borrows too, unlike the pool library.
     */
    public Connection getConnection(String user, String password) throws SQLException
    {
      setUser(user);
      setPassword(password);
      return getConnection();
    }

    private synchronized void giveBack(Connection physical, boolean valid) throws SQLException
    {
      borrowed--;
      if (valid && !physical.isClosed()) idle.add(physical);
      else physical.close();
    }

    private Connection borrow(final Connection physical)
    {
      final boolean[] state = { false, true }; // closed, valid
      return (Connection) Proxy.newProxyInstance(PoolDataSourceFactory.class.getClassLoader(),
          new Class<?>[] { OracleConnection.class, ValidConnection.class }, (p, m, a) -> {
            switch (m.getName())
            {
              case "close": if (!state[0]) { state[0] = true; giveBack(physical, state[1]); } return null;
              case "isClosed": return state[0];
              case "setInvalid": state[1] = false; return null;
              case "isValid": return a == null ? state[1] && !state[0] : !state[0] && physical.isValid((Integer) a[0]);
              case "hashCode": return System.identityHashCode(p);
              case "equals": return p == a[0];
              case "toString": return "PooledConnection[" + physical + "]";
              default:
                if (state[0]) throw new SQLException("Closed Connection", "08003", 17008);
                try { return m.invoke(physical, a); }
                catch (InvocationTargetException e) { throw e.getCause(); }
            }
          });
    }

    public PrintWriter getLogWriter() { return super.getLogWriter(); }
    public Logger getParentLogger() { return Logger.getLogger("oracle.ucp"); }
  }
}
