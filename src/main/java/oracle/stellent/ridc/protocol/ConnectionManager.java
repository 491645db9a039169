package oracle.stellent.ridc.protocol;

import oracle.stellent.ridc.IdcClientConfig;

/**
 * Creates the connections of a client, readies one before each use and cleans it up after.
 */
public interface ConnectionManager<TConnection extends Connection, TConfig extends IdcClientConfig>
{
    public TConnection createConnection(TConfig clientConfig) throws ProtocolException;

    /**
     * Runs before every use of a connection, a reused pooled one included.
     */
    public void initializeConnection(TConnection connection) throws ProtocolException;

    /**
     * Declares no exception, so cleanup failures cannot stop a connection's release.
     */
    public void cleanupConnection(TConnection connection);
}
