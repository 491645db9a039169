package oracle.jms;

import java.sql.Connection;
import java.sql.SQLException;

import javax.jms.JMSException;
import javax.sql.XAConnection;

import oracle.jdbc.internal.OracleConnection;

/**
 * This class maintains an XAConnection or a Connection, and
 * gets the Connection from the XAConnection when needed.
 *
 * Methods in this class are not thread-safe.
 */
class AQjmsGeneralDBConnection
{
  /**
   * Computes providerKey at construction, which needs a live connection, so a bad URL fails here
   * instead of later.
   */
  AQjmsGeneralDBConnection(final AQjmsDBConnMgr connMgr, final Connection dbConn, final boolean isExternal,
      final boolean force) throws JMSException
  {
    m_connMgr = connMgr;
    m_dbConn = dbConn;
    m_isExternal = isExternal;
    m_force = force;
    providerKey = getProviderKey();
  }

  /**
   * For an XA connection the plain connection is obtained from it during construction, through
   * getProviderKey.
   */
  AQjmsGeneralDBConnection(final AQjmsDBConnMgr connMgr, final XAConnection xaConn, final boolean isExternal,
      final boolean force) throws JMSException
  {
    m_connMgr = connMgr;
    m_xaConn = xaConn;
    m_isExternal = isExternal;
    m_force = force;
    providerKey = getProviderKey();
  }

  Connection getDBConnection() throws JMSException
  {
    if (m_dbConn == null)
    {
      try
      {
        // Fetched once and cached; later calls return the same connection.
        m_dbConn = m_xaConn.getConnection();
      } catch (SQLException sqe)
      {
        throw new AQjmsException(sqe);
      }
    }
    return m_dbConn;
  }
  
  /**
   * Obtains the connection's "key", used internally to differentiate
   * between different database connections.
   * 
   * The key is the part of the JDBC URL starting at the '@' character, in upper case.
   * URLs without '@' are only accepted for the server-side default connections
   * ("jdbc:oracle:kprb:" or "jdbc:default:connection:"); their key is "JDBC:ORACLE:KPRB:".
   */
  private String getProviderKey() throws JMSException
  {
    try
    {
      // Assumes the connection is an Oracle internal connection; any other class fails the cast.
      OracleConnection internalConnection = (OracleConnection) getDBConnection();
      String url = internalConnection.getURL();
      String dbKey;
      // For example, "jdbc:oracle:thin:@host:1521/svc" gives the key "@HOST:1521/SVC".
      int dbSpecifierStart = url.indexOf('@');
      if (dbSpecifierStart < 0)
      {
        // The "default" AQ server connection is identified by an empty jdbc:oracle:kprb url
        if (ORACLE_DRIVER_DEFAULT_URL.equals(url) || "jdbc:default:connection:".equals(url))
        {
          dbKey = ORACLE_DRIVER_DEFAULT_URL;
        }
        else
        {
          // throwEx always throws; the assignment after it only satisfies the definite-assignment
          // rule.
          AQjmsError.throwEx(112);
          dbKey = ORACLE_DRIVER_DEFAULT_URL;
        }
      }
      else
      {
        dbKey = url.substring(dbSpecifierStart);
      }
      return dbKey.toUpperCase();
    }
    catch (SQLException e)
    {
      throw new AQjmsException(e);
    }
  }

  XAConnection getXAConnection() { return m_xaConn; }

  boolean isExternal() { return m_isExternal; }

  void close() throws JMSException
  {
    Throwable closeException = null;
    // External connections belong to the caller and are never closed here; without force, the
    // manager is told it is released.
    if (m_isExternal)
    {
      AQjmsOracleDebug.trace(3, "AQjmsGeneralDBConnection.close", "do not close external connection");
      if (!m_force && m_connMgr != null)
      {
        AQjmsOracleDebug.trace(3, "AQjmsGeneralDBConnection.close", "external connection used with non-force " +
          "flag, call connMgr's releaseExternalConnection");
        m_connMgr.releaseExternalConnection();
      }
    }
    else
    {
      // Both closes are tried even if the first fails, and the first failure is the one reported.
      try {
        if (m_dbConn != null) {
          AQjmsOracleDebug.trace(3, "AQjmsGeneralDBConnection.close", "close DB connection");
          m_dbConn.close();
        }
      } catch (Throwable t) {
        AQjmsOracleDebug.traceEx(2, "AQjmsGeneralDBConnection.close: close db connection", t);
        closeException = t;
      }

      try {
        if (m_xaConn != null) {
          AQjmsOracleDebug.trace(3, "AQjmsGeneralDBConnection.close", "close XA connection");
          m_xaConn.close();
        }
      } catch (Throwable t) {
        AQjmsOracleDebug.traceEx(2, "AQjmsGeneralDBConnection.close: close db connection", t);
        if (closeException == null) closeException = t;
      }
    }
    // References are cleared even when closing fails, so a second close does nothing more and
    // reports nothing.
    m_dbConn = null;
    m_xaConn = null;
    m_connMgr = null;

    if (closeException != null)
      AQjmsError.throwEx("Error in close AQjmsGeneralDBConnection", closeException);
  }

  private static final String ORACLE_DRIVER_DEFAULT_URL = "jdbc:oracle:kprb:";

  private AQjmsDBConnMgr m_connMgr = null;
  private Connection m_dbConn = null;
  private XAConnection m_xaConn = null;
  private boolean m_isExternal;
  private boolean m_force;
  
  // The connection "key" derived from the JDBC URL.
  final String providerKey;
}
