package oracle.stellent.ridc.protocol;

import oracle.stellent.ridc.IdcClientConfig;

/**
 * Hands out the connections of one client and takes them back.
 */
public interface ConnectionPool<TConnection extends Connection>
{
    /**
     * Must run before acquireConnection; ConnectionPoolManager calls it right after creating the
     * pool.
     */
    public void initialize(IdcClientConfig clientConfig,
                           ConnectionManager<TConnection, IdcClientConfig> connectionManager) throws ProtocolException;

    public TConnection acquireConnection() throws ProtocolException;

    public void releaseConnection(TConnection connection) throws ProtocolException;
}
