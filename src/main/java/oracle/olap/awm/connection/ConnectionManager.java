package oracle.olap.awm.connection;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.olap.awm.dataobject.DatabaseDO;
import oracle.olap.awm.preferences.PreferencesManager;
import oracle.olap.awm.util.jdbc.ConnectionDetails;
import oracle.ucp.jdbc.PoolDataSource;
import oracle.ucp.jdbc.PoolDataSourceFactory;

/**
 * Opens the connection to a database and keeps the list of databases the user works with (saved
 * in the preference "connection.database.list" as name=service pairs separated by ';').
 */
public class ConnectionManager
{
  /**
   * Synchronized so two threads can't each create an instance on first use.
   */
  public static synchronized ConnectionManager getInstance()
  {
    if (s_instance == null)
      s_instance = new ConnectionManager();
    return s_instance;
  }

  private ConnectionManager()
  {
    String list = PreferencesManager.getInstance().getPreference(DATABASE_LIST);
    // Empty entries are skipped; "a=b;c=d" gives databases a and c with details b and d.
    StringTokenizer st = new StringTokenizer(list, ";");
    while (st.hasMoreTokens())
    {
      String entry = st.nextToken();
      int eq = entry.indexOf('=');
      // eq > 0 requires a non-empty name; everything after the first '=' is the service, so it may
      // be empty or hold '='.
      if (eq > 0)
        m_databases.addElement(new DatabaseDO(entry.substring(0, eq), entry.substring(eq + 1)));
    }
  }

  /**
   * Connects to the database through a connection pool; the connection, its pool and the
   * details are kept for getConnection, getDataSource and getConnectionDetails.
   */
  public void connect(ConnectionDetails details) throws SQLException
  {
    PoolDataSource pds = PoolDataSourceFactory.getPoolDataSource();
    pds.setConnectionFactoryClassName("oracle.jdbc.pool.OracleDataSource");
    pds.setURL(URL_PREFIX + details.getService());
    pds.setUser(details.getUsername());
    pds.setPassword(details.getPassword());
    // The pool and details are kept only after the connection opens, so a failed connect leaves
    // the previous ones.
    Connection connection = pds.getConnection();
    m_dataSource = pds;
    m_details = details;
    setConnection(connection);
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  public void setConnection(Connection connection)
  {
    m_connection = connection;
  }

  /**
   * @return the pool of the last connection made
   */
  public PoolDataSource getDataSource()
  {
    return m_dataSource;
  }

  public ConnectionDetails getConnectionDetails()
  {
    return m_details;
  }

  public String getUsername()
  {
    return (m_details == null) ? "" : m_details.getUsername();
  }

  /**
   * @return the databases of the saved list, in order
   */
  public Vector getDatabases()
  {
    // A copy, so callers change the list only through addDatabase and removeDatabase, which also
    // save it.
    return (Vector) m_databases.clone();
  }

  public void addDatabase(DatabaseDO database)
  {
    // A database already listed, by equals, is not added twice, but the list is saved either way.
    if (!m_databases.contains(database))
      m_databases.addElement(database);
    saveDatabaseList();
  }

  public void removeDatabase(DatabaseDO database)
  {
    m_databases.removeElement(database);
    saveDatabaseList();
  }

  public void saveDatabaseList()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_databases.size(); i++)
    {
      DatabaseDO database = (DatabaseDO) m_databases.elementAt(i);
      // Written as name=details;... for the constructor to read back, so a name must hold neither
      // ';' nor '='.
      if (sb.length() > 0)
        sb.append(';');
      sb.append(database.getName()).append('=').append(database.getConnectionDetails());
    }
    PreferencesManager.getInstance().setPreference(DATABASE_LIST, sb.toString());
  }

  private static final String DATABASE_LIST = "connection.database.list";
  private static final String URL_PREFIX = "jdbc:oracle:thin:@";

  private static ConnectionManager s_instance;

  private Vector m_databases = new Vector();
  private Connection m_connection;
  private PoolDataSource m_dataSource;
  private ConnectionDetails m_details;
}
