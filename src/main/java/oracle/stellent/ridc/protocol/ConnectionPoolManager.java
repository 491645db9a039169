package oracle.stellent.ridc.protocol;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.impl.BlockingQueueConnectionPool;
import oracle.stellent.ridc.protocol.impl.SimpleConnectionPool;

/**
 * Connection pool models by name: "simple" opens a connection per request, "pool" keeps
 * connectionSize connections in a blocking queue. A client names its model in its config.
 */
public class ConnectionPoolManager
{
    public static final String SIMPLE_POOL = "simple";
    public static final String BLOCKING_QUEUE_POOL = "pool";

    /**
     * Concurrent map, so a model may be registered while other threads create pools.
     */
    private final Map<String, Class<? extends ConnectionPool>> m_pools =
        new ConcurrentHashMap<String, Class<? extends ConnectionPool>>();

    public ConnectionPoolManager()
    {
        registerConnectionPool(SIMPLE_POOL, SimpleConnectionPool.class);
        registerConnectionPool(BLOCKING_QUEUE_POOL, BlockingQueueConnectionPool.class);
    }

    /**
     * Registering a name again replaces its class. The class needs a public no-argument
     * constructor, which createConnectionPool calls by reflection.
     */
    public void registerConnectionPool(String model, Class<? extends ConnectionPool> poolClass)
    {
        // A ConcurrentHashMap rejects null keys and values, so a null model or class throws
        // NullPointerException here.
        m_pools.put(model, poolClass);
    }

    public boolean isConnectionPoolRegistered(String model)
    {
        return model != null && m_pools.containsKey(model);
    }

    /**
     * Creates a new pool of the named model and initializes it with the config and manager.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <TConnection extends Connection> ConnectionPool<TConnection> createConnectionPool(
        String model, IdcClientConfig clientConfig, ConnectionManager<TConnection, ? extends IdcClientConfig> connectionManager)
        throws ProtocolException
    {
        // An unregistered model gives null here; the NullPointerException it causes below is
        // caught and raised as a ProtocolException.
        Class<? extends ConnectionPool> poolClass = m_pools.get(model);
        ConnectionPool pool;
        try
        {
            pool = poolClass.getDeclaredConstructor().newInstance();
        }
        catch (Exception exp)
        {
            throw new ProtocolException(RIDCMessages.protocol_unable_to_initialize_threading_model(model), exp);
        }
        // Raw cast: the pool's initialize takes a manager typed on the base config.
        pool.initialize(clientConfig, (ConnectionManager) connectionManager);
        return pool;
    }
}
