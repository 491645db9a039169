package oracle.stellent.ridc;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.filter.IIdcFilter;
import oracle.stellent.ridc.filter.IdcFilterManager;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.ConnectionPoolManager;
import oracle.stellent.ridc.protocol.http.IdcHttpClientProvider;
import oracle.stellent.ridc.protocol.intradoc.IntradocClientProvider;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientProvider;

/**
 * The IdcClientManager is the entry point for connecting to any RIDC endpoint.
 * The endpoint is represented by a URL. The IdcClientManager holds the
 * protocol providers, the connection pool manager, the filter manager and the
 * named clients.
 * <p>
 * Clients are created through its createClient method. The IdcClientManager
 * currently supports the
 * <ul>
 * <li>HTTP / HTTPS</li>
 * <li>IDC / IDCS - direct socket connection to the content server</li>
 * <li>JAXWS</li>
 * </ul>
 */
public class IdcClientManager {

    public static final String WSDL_URL_IDENTIFIER = ".*/idcnativews/?\\s*";

    public static final String IDC_PROTOCOL = "idc";
    public static final String IDCS_PROTOCOL = "idcs";
    public static final String HTTP_PROTOCOL = "http";
    public static final String HTTPS_PROTOCOL = "https";
    public static final String JAXWS_PROTOCOL = "jaxws";

    private static final ILog s_log = LogFactory.getLog(IdcClientManager.class);

    private final ConnectionPoolManager m_poolManager = new ConnectionPoolManager();

    private final Map<String, IdcClient> m_clients = new ConcurrentHashMap<>();

    private final Map<String, IdcClientProvider> m_providers = new ConcurrentHashMap<>();
    
    private final IdcFilterManager m_filterManager = new IdcFilterManager();

    /**
     * Constructs a new IdcClientManager. This will load the providers based on
     * the specified profile. The full profile includes support for all
     * protocols and the CLIENT_HTTP profile includes support only for HTTP and
     * HTTPS. Other providers can be registered with registerProvider.
     *
     * @param profile The profile type to load (FULL, CLIENT_HTTP)
     */
    public IdcClientManager(IdcClientProfile profile) {
        s_log.log("RIDC Version: " + RIDCVersionProperties.getVersion(), ILog.Level.DEBUG);
        // Profiles other than FULL skip this case and get only the HTTP providers registered
        // below.
        switch (profile) {
            case FULL: // intra-doc & jaxws providers
                // Register the intra-doc provider for both idc and idcs
            	IdcClientProvider intraDocProvider = new IntradocClientProvider();
                registerProvider(IDC_PROTOCOL, intraDocProvider);
                registerProvider(IDCS_PROTOCOL, intraDocProvider);

                // Register the jaxws provider
                registerProvider(JAXWS_PROTOCOL, new JaxWSClientProvider());
                break;
        }
		// register the HTTP provider here for all profiles
        IdcClientProvider httpProvider = new IdcHttpClientProvider();
        registerProvider(HTTP_PROTOCOL, httpProvider);
        registerProvider(HTTPS_PROTOCOL, httpProvider);
        
        // Runs last so a missing DMS filter class cannot stop the providers from being registered.
        registerDmsFilter();
    }
    
	protected void registerDmsFilter() {
    	try {
    		// Loaded by name so the manager works when the class is absent; any Throwable,
    		// including a class-loading error, only logs a warning.
    		IIdcFilter svcFilter = (IIdcFilter)Class.forName("oracle.stellent.ridc.filter.dms.DmsFilter").newInstance();
    		// Registered at index 0 of the filter manager.
    		m_filterManager.registerFilter(0, svcFilter);
    	} catch(Throwable t) {
			s_log.log("DMS filter cannot be instantiated", t, ILog.Level.WARN);
    	}
	}

    /**
     * Constructs a new IdcClientManager. This will load the providers based on
     * the full profile.
     */
    public IdcClientManager() {
        this(IdcClientProfile.FULL);
    }

    /**
     * Registers a provider for a particular protocol
     *
     * @param protocol The string representation of the protocol from the URL (IDC, IDCS, HTTP, HTTPS, JAXWS)
     * @param clientProvider
     */
    public void registerProvider(String protocol, IdcClientProvider clientProvider) {
        // Registering an existing protocol replaces its provider; ConcurrentHashMap rejects a null
        // protocol or provider.
        m_providers.put(protocol, clientProvider);
    }

    /**
     * Gets a provider for the specified protocol.
     *
     * @param protocol The string representation of the protocol to get.
     * @return IdcClientProvider if exists otherwise null
     */
    public IdcClientProvider getProvider(String protocol) {
        return m_providers.get(protocol);
    }

    /***
     * The protocol is switched to jaxws when the URL points to the native web services.
     * @param protocol the protocol string
     * @param url the end point URL
     * @return IdcClientProvider if exists otherwise null
     */
    public IdcClientProvider getProvider(String protocol, String url) {
        if (StringTools.isEmpty(url) == false) {
            // A URL matching the native web services pattern, for example one ending in
            // "/idcnativews/", uses the jaxws provider whatever its scheme, but only when a jaxws
            // provider is registered.
            if (m_providers.containsKey(JAXWS_PROTOCOL) && url.matches(WSDL_URL_IDENTIFIER)) {
                protocol = JAXWS_PROTOCOL;
            }
        }
        return getProvider(protocol);
    }

    /**
     * Returns the connection pool manager to set pool models in the IdcClientManager instance.
     *
     * @return ConnectionPoolManager instance
     */
    public ConnectionPoolManager getConnectionPoolManager() {
        return m_poolManager;
    }

    public IdcFilterManager getFilterManager() {
    	return m_filterManager;
    }
    
    /**
     * Creates an IdcClient instance for the specified url. Once a
     * client is returned, it can be cached.
     *
     * @param url the url end point to create to
     * @return a newly created IdcClient
     * @throws IdcClientException A new client cannot be created for the URL. The
     * URL is invalid or an unsupported protocol was passed in
     */
    public IdcClient createClient(String url) throws IdcClientException {
        int index = url.indexOf("://");
        if (index == -1) {
            throw new IdcClientException(RIDCMessages.client_invalid_url(url));
        }

        String protocol = url.substring(0, index);
        IdcClientProvider provider = getProvider(protocol, url);
        if (provider == null) {
            throw new IdcClientException(RIDCMessages.client_no_provider_for_protocol(protocol));
        }

        // Returns a new client on each call; it is not added to the named clients.
        return provider.createClient(this, url);
    }

    /**
     * Gets the named client object from the registered client objects.
     *
     * @param clientName the client's name
     * @return the client registered under the name, or null if none is.
     */
    public IdcClient getClient(String clientName) {
        return m_clients.get(clientName);
    }

    /**
     * Adds a client as a named value in this IdcClientManager. This client name
     * can be retrieved from anywhere that has access to the IdcClientManager
     * instance.
     *
     * @param clientName The client's name.
     * @param clientObj The client instance object.
     */
    public void addClient(String clientName, IdcClient clientObj) {
        // A name already in use is overwritten; null names or clients are rejected by
        // ConcurrentHashMap.
        m_clients.put(clientName, clientObj);
    }

    /**
     * Removes an IdcClient from the IdcClientManager.
     *
     * @param clientName The client's name.
     */
    public void removeClient(String clientName) {
        m_clients.remove(clientName);
    }

    /**
     * Gets all client names that are registered.
     *
     * @return all client names that are loaded as IdcClient objects.
     */
    public Collection<String> getClientNames() {
        // The map is final and always assigned, so this branch never runs.
        if (m_clients == null) {
            return Collections.emptyList();
        }

        // Returns the live key set, which reflects later adds and removes.
        return m_clients.keySet();
    }
}
