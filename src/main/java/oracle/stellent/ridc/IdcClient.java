package oracle.stellent.ridc;

import java.io.IOException;

import oracle.stellent.ridc.common.io.CloseNotifyInputStream;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.impl.DataFactoryImpl;
import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ConnectionPool;
import oracle.stellent.ridc.protocol.ConnectionPoolManager;
import oracle.stellent.ridc.protocol.Protocol;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.ServiceResponse;

/**
 * Represents a client of an end point to which messages can be sent. This
 * object should not be constructed directly. Use the IdcClientManager method
 * createClient(url) to create client instances.
 * <P>
 * The IdcClient maintains the following objects for managing the connections
 * made from the RIDC client to the end point URL.
 * <ul>
 * <li>The client config holding the URL and the associated properties
 * (connection size, wait time, connection pool model, socket timeout).</li>
 * <li>The connection manager and the connection pool created from the
 * configured pool model.</li>
 * <li>The DataFactory instance used to construct DataBinders.</li>
 * </ul>
 * <P>
 * Basic idcclient usage:
 *
 * <pre>
 * DataBinder idcCMD = client.createBinder();
 * idcCMD.putLocal(&quot;IdcService&quot;, &quot;GET_SEARCH_RESULTS&quot;);
 * idcCMD.putLocal(&quot;QueryText&quot;, &quot;title matches `My Content&quot;);
 * idcCMD.putLocal(&quot;ResultCount&quot;, &quot;20&quot;);
 * idcCMD.putLocal(&quot;SortField&quot;, &quot;title&quot;);
 * idcCMD.putLocal(&quot;SortOrder&quot;, &quot;asc&quot;);
 * idcCMD.putLocal(&quot;SearchEngineName&quot;, &quot;DATABASE.METADATA&quot;);
 *
 * IdcContext userCtx = new IdcContext(&quot;usernametest&quot;);
 * ServiceResponse response = client.sendRequest(userCtx, idcCMD);
 *
 * DataBinder result = response.getResponseAsBinder();
 * </pre>
 *
 * @see IdcClientConfig
 */
public abstract class IdcClient<TConfig extends IdcClientConfig, TProtocol extends Protocol, TConnection extends Connection> {
	private final ILog m_log = LogFactory.getLog(this.getClass());
    private DataFactory m_dataFactory = new DataFactoryImpl();
    private TConfig m_clientConfig = null;
    private ConnectionPool<TConnection> m_connectionPool = null;
    private ConnectionManager<TConnection, TConfig> m_connectionManager = null;
    private volatile boolean m_initialized = false;
    private IdcClientManager m_clientManager = null;

    /**
     * Constructs an IdcClient of this type. The user should use
     * IdcClientManager methods to create an IdcClient.
     *
     * @param clientManager the manager that creates this client
     * @param clientConfig the config of this client
     */
    protected IdcClient(IdcClientManager clientManager, TConfig clientConfig) {
        m_clientManager = clientManager;
        m_clientConfig = clientConfig;
    }

    /**
     * Sets a flag that indicates if the client instance was successfully
     * initialized.
     *
     * @param value true if client was initialized else false
     */
    public synchronized void setInitialized(boolean value) {
        m_initialized = value;
    }

    /**
     * Initializes the client before any request can be made.
     *
     * @throws IdcClientException
     */
    public synchronized void initialize() throws IdcClientException {
        // The flag is checked again under the lock so concurrent callers of sendRequest build the
        // manager and pool only once.
        if (!isInitialized()) {
            // Only initialize if not initialized before (thread safe)
            m_connectionManager = createConnectionManager();
            m_connectionPool = createConnectionPool();
            // Set last so isInitialized, which reads the volatile flag without locking, never
            // returns true before the manager and pool are assigned.
            setInitialized(true);
        }
    }

    /**
     * Returns true if the client has been initialized.
     *
     * @return true if initialized before.
     */
    public boolean isInitialized() {
        return m_initialized;
    }

    /**
     * Gets the client manager instance that created this client.
     *
     * @return IdcClientManager instance
     */
    public IdcClientManager getClientManager() {
        return m_clientManager;
    }

    /**
     * Gets the DataFactory instance that creates DataBinders.
     *
     * @return DataFactory instance
     * @see #setDataFactory(DataFactory)
     */
    public DataFactory getDataFactory() {
        return m_dataFactory;
    }

    /**
     * Create an empty DataBinder instance using the current DataFactory.
     *
     * @return empty DataBinder instance
     */
    public DataBinder createBinder() {
        return getDataFactory().createBinder();
    }

    /**
     * Sets the DataFactory instance that will be used to create DataBinders.
     *
     * @param dataFactory the DataFactory implementation to use
     */
    public void setDataFactory(DataFactory dataFactory) {
        // Override the DEFAULT Factory
        m_dataFactory = dataFactory;
    }

    /**
     * Accessor to the client config instance that was loaded with this client.
     *
     * @return the client config
     */
    public TConfig getConfig() {
        return m_clientConfig;
    }

    /**
     * Returns the connection pool instance that manages connections to the
     * endpoint for the URL.
     *
     * @return ConnectionPool instance
     * @throws ProtocolException
     */
    public ConnectionPool<TConnection> getConnectionPool() throws ProtocolException {
        return m_connectionPool;
    }

    /**
     * Returns the connection manager instance that manages connections to
     * the endpoint for the URL.
     *
     * @return ConnectionManager instance
     */
	public ConnectionManager<TConnection, TConfig> getConnectionManager() {
		return m_connectionManager;
	}

	/**
     * Entry point method for sending a request to the system. The user's credentials
     * and any other protocol-specific data is passed in via the IdcContext. The request
     * is encapsulated in the DataBinder instance. The response is returned in the
     * ServiceResponse instance.
     * @param userContext User credentials and other metadata about the request.
     * @param binder The request document.
     * @return The service response.
     * @throws IdcClientException
     */
    public ServiceResponse sendRequest(IdcContext userContext, DataBinder binder) throws IdcClientException {
        // Unsynchronized fast path; initialize() repeats the check under the lock.
        if (!isInitialized()) {
            initialize();
        }
        // The connection is acquired before the try block, so a failure in acquireConnection
        // leaves nothing to release.
        TConnection connection = getConnectionPool().acquireConnection();
        // Stays false on the success path because the returned response owns the connection and
        // releases it when closed; only a thrown exception hands the connection back here.
        boolean releaseConnection = false;
        ServiceRequest<TConnection> serviceRequest = null;
        ServiceLog slog = null;
        // Checked and runtime exceptions both release the connection; any other Throwable escapes
        // without releasing it.
        try {
            // check user-agent
            String useragent = getConfig().getProperty("User-Agent");
            // A configured User-Agent property overrides the context's user agent for this and
            // every later request made with the same context, since the context is changed in
            // place.
            if (!StringTools.isEmpty(useragent)) {
                userContext.setUserAgent(useragent);
            }
            serviceRequest = createRequest(userContext, binder, connection);

            // The service log is attached to the request before anything is sent so that
            // createResponse can pass it on to the response.
            slog = new ServiceLog<>(getConfig(), serviceRequest, binder);
            serviceRequest.setServiceLog(slog);
            slog.logStart();

            // A new protocol object is built per request; the filter manager must be set before
            // the beforeServiceRequest filters run, since they are reached through the protocol.
            Protocol protocol = createProtocol(serviceRequest);
            protocol.setFilterManager(getClientManager().getFilterManager());
            protocol.getFilterManager().executeFilters(IdcFilterType.beforeServiceRequest, this, userContext, binder);

            protocol.writeRequest();

            //Response will take ownership of the connection.
            ServiceResponse response = createResponse(serviceRequest, protocol, protocol.readResponse());

            slog.logStop();
            return response;
        } catch (IdcClientException exp) {
            releaseConnection = true;
            throw exp;
        } catch (RuntimeException exp) {
            releaseConnection = true;
            throw exp;
        } finally {
            // Cleanup runs on success and on failure, but only once the log was created, which
            // happens after createRequest succeeds.
            if (slog != null) {
    			slog.logCleanup();
            }

            if (releaseConnection) {
                getConnectionPool().releaseConnection(connection);
            }
        }
    }

    /**
     * Call the logout command
     * @param userContext
     * @throws IdcClientException
     */
    public void logout(IdcContext userContext) throws IdcClientException {
        // Unlike sendRequest, this does not initialize the client first; on an uninitialized
        // client the pool is still null.
        TConnection connection = getConnectionPool().acquireConnection();
        ServiceRequest<TConnection> serviceRequest = null;
        try {
            DataBinder binder = this.createBinder();
            binder.putLocal("IdcService", "LOGOUT");
            // Any exception from building or sending the LOGOUT request is swallowed, so logout
            // never reports a failed server call.
            serviceRequest = createRequest(userContext, binder, connection);

            Protocol protocol = createProtocol(serviceRequest);
            protocol.setFilterManager(getClientManager().getFilterManager());
            protocol.getFilterManager().executeFilters(IdcFilterType.beforeLogout, this, userContext, binder);

            protocol.logout();
        } catch (Exception expIgnore) {

        } finally {
            // Overwrite sensitive data
            if (userContext != null) {
                // Cookies, headers, parameters and credentials are cleared even when the logout
                // call failed, so the context cannot be reused for an authenticated request
                // without new credentials.
                userContext.clearCookies();
                userContext.clearHeaders();
                userContext.clearParameters();
                userContext.setCredentials(null);
                // Only the local parameter is nulled; the caller still holds the cleared context.
                userContext = null;
            }

            // Logout always releases here because no response object takes ownership of the
            // connection.
            getConnectionPool().releaseConnection(connection);
        }
    }


    protected abstract TProtocol createProtocol(ServiceRequest<TConnection> serviceRequest) throws ProtocolException;

    protected abstract ConnectionManager<TConnection, TConfig> createConnectionManager();


    protected ServiceRequest<TConnection> createRequest(IdcContext userContext, DataBinder binder, TConnection connection) {
        return new ServiceRequest<>(userContext, binder, connection);
    }

    /**
     * Create the service response from the response provided by the protocol.
     *
     * The service response takes ownership of the connection; the connection
     * is released back to the pool when the response is closed.
     *
     * @param request
     * @param protocol
     * @param response
     * @return the service response
     */
    protected ServiceResponse createResponse(final ServiceRequest<TConnection> request, Protocol protocol, ServiceResponse response) {
        response.setServiceLog(request.getServiceLog());
        // The close method runs when the response stream is closed and returns the request's
        // connection to the pool.
        response.setCloseMethod(new CloseNotifyInputStream.CloseMethod() {
            @Override
            public void close() throws IOException {
                try {
                    getConnectionPool().releaseConnection(request.getConnection());
                } catch (ProtocolException exp) {
                    // Only a ProtocolException caused by an IOException is rethrown; any other
                    // release failure is dropped.
                    if (exp.isIOException()) {
                        throw (IOException) exp.getCause();
                    }
                }
            }
        });
        return response;
    }

    protected ConnectionPool<TConnection> createConnectionPool() throws ProtocolException {
        // Fall back to the simple pool when the configured model is not registered.
        ConnectionPoolManager connectionPoolManager = getClientManager().getConnectionPoolManager();
        String model = getConfig().getConnectionPool();
        // An unregistered model name logs a warning and falls back to "simple" instead of failing;
        // the configured value itself is left unchanged.
        if (!connectionPoolManager.isConnectionPoolRegistered(model)) {
            m_log.log(RIDCMessages.connection_pool_threading_model_invalid(model), ILog.Level.WARN);
            model = "simple";
        }
        return connectionPoolManager.createConnectionPool(model, getConfig(), getConnectionManager());
    }
    
    /**
     * Returns the version number for this RIDC component.
     * 
     * @return The component version.
     */
    public String getVersion() {
        return RIDCVersionProperties.getVersion();
    }
    
    /**
     * Compares the specified compatibility version string to the version of this component and returns true if they are compatible.
     * @param version The compatibility version.
     * @return True if the client and the compatibility parameter are compatible, otherwise false.
     */
    public boolean isCompatible(String version) {
        return RIDCVersionProperties.isCompatible(version);
    }

}
