/*
 * Keeps a fixed set of connections in a bounded queue shared by all callers, and the connection
 * manager creates every one of them up front in initialize. acquireConnection takes a connection,
 * waiting up to the configured wait time, and has the manager initialize it before returning it.
 * releaseConnection has the manager clean the connection up and then puts it back. initialize must
 * run before the other two, since they use the queue, config and manager it stores. A connection
 * whose initialization or cleanup fails still goes back to the queue, so the pool keeps its size.
 */
package oracle.stellent.ridc.protocol.impl;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ConnectionPool;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * Connection pool implementation based on {@link ArrayBlockingQueue}.
 */
public class BlockingQueueConnectionPool<TConnection extends Connection> implements
    ConnectionPool<TConnection> {
  /**
   * The logger.
   */
  private ILog m_log = LogFactory.getLog(getClass());

  /**
   * {@link IdcClientConfig}
   */
  private IdcClientConfig m_clientConfig = null;

  /**
   * Connection pool.
   */
  private BlockingQueue<TConnection> m_connections = null;

  /**
   * Connection manager.
   */
  private ConnectionManager<TConnection, IdcClientConfig> m_connectionManager = null;

  @Override
  public void initialize(IdcClientConfig clientConfig, 
      ConnectionManager<TConnection, IdcClientConfig> connectionManager) throws ProtocolException {
    m_clientConfig = clientConfig;
    m_connectionManager = connectionManager;
    // Capacity equals the connection size, so the queue is full once the loop below ends; a size
    // of zero makes the ArrayBlockingQueue constructor throw IllegalArgumentException.
    m_connections = new ArrayBlockingQueue<TConnection>(clientConfig.getConnectionSize());

    for (int i = 0; i < clientConfig.getConnectionSize(); ++i) {
      m_connections.add(m_connectionManager.createConnection(clientConfig));
    }
  }

  @Override
  public TConnection acquireConnection() throws ProtocolException {
    TConnection connection = null;

    try {
      // poll gives null rather than waiting further once the wait time in milliseconds has passed
      // with every connection in use.
      connection = m_connections.poll(m_clientConfig.getConnectionWaitTime(),
                                      TimeUnit.MILLISECONDS);

      if (connection == null) {
        // The wait time is divided by 1000 to give seconds for the message, so 30000 ms is
        // reported as 30.
        throw new ProtocolException(RIDCMessages.protocol_unable_to_obtain_connection(
                                      m_clientConfig.getConnectionWaitTime() / 1000));
      }

      try {
        m_connectionManager.initializeConnection(connection);
      } catch (Exception exception) {
        if (connection != null) {
          // Returning the connection before throwing keeps a failed initialization from taking it
          // out of the pool for good.
          releaseConnection(connection);
        }
        throw new ProtocolException(RIDCMessages.protocol_unable_to_initialize_connection(
                                      exception.getMessage()));
      }

    } catch (InterruptedException exp) {
      throw new ProtocolException(RIDCMessages.protocol_unable_to_acquire_connection(),
                                  exp);
    }

    return connection;
  }

  @Override
  public void releaseConnection(TConnection connection) {
    try {
      m_connectionManager.cleanupConnection(connection);
    }
    catch (Exception exp) {
      m_log.log(RIDCMessages.protocol_error_cleaning_up(exp.getMessage()), exp,
                ILog.Level.ERROR);
    } finally {
      try {
        /* We need to reset the interrupt status of this thread to make sure
        * it does not cause InterruptedException when we attempt adding the
        * connection back to the pool during thread interruption. */
        Thread.interrupted();

        // put waits for room if the queue is already at capacity.
        m_connections.put(connection);
      } catch (InterruptedException exp) {
        m_log.log(RIDCMessages.protocol_error_returning_to_pool(exp.getMessage()), ILog.Level.ERROR);
      }
    }
  }

}
