/*
 * Pools nothing: initialize only stores the config and the connection manager. Each
 * acquireConnection has the manager create and initialize a fresh connection, and
 * releaseConnection only has the manager clean it up. No connection is kept or reused between
 * calls, so nothing limits how many exist at once. initialize must be called first, since both
 * other methods use the fields it sets.
 */
package oracle.stellent.ridc.protocol.impl;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ConnectionPool;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * A simple connection pool implementation.
 */
public class SimpleConnectionPool<TConnection extends Connection> implements
    ConnectionPool<TConnection> {
  /**
   * {@link IdcClientConfig}
   */
  private IdcClientConfig m_clientConfig = null;

  /**
   * Connection manager.
   */
  private ConnectionManager<TConnection, IdcClientConfig> m_connectionManager = null;

  /* (non-Javadoc)
   * @see oracle.stellent.ridc.protocol.ConnectionPool#initialize(oracle.stellent.ridc.IdcClientConfig, oracle.stellent.ridc.protocol.ConnectionManager)
   */
  @Override
  public void initialize(IdcClientConfig clientConfig, 
                         ConnectionManager<TConnection, IdcClientConfig> connectionManager)
    throws ProtocolException {
    m_clientConfig = clientConfig;
    m_connectionManager = connectionManager;
  }

  @Override
  public TConnection acquireConnection() throws ProtocolException {
    TConnection connection = m_connectionManager.createConnection(m_clientConfig);
    m_connectionManager.initializeConnection(connection);

    return connection;
  }

  @Override
  public void releaseConnection(TConnection connection) {
    // Nothing is stored after cleanup, so the connection is not reused by later calls.
    m_connectionManager.cleanupConnection(connection);
  }
}
