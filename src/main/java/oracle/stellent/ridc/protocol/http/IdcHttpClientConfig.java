package oracle.stellent.ridc.protocol.http;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.common.http.utils.RIDCHttpConstants;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * Config of an HTTP client: the HTTP library to use, the proxy, the login form content type and
 * the ping service that authentication detection calls.
 */
public class IdcHttpClientConfig extends IdcClientConfig
{
    public static final String PROP_HTTP_LIBRARY = "httpLibrary";
    public static final String PROP_PROXY_HOST = "proxyHost";
    public static final String PROP_PROXY_PORT = "proxyPort";
    public static final String PROP_PROXY_USERNAME = "proxyUsername";
    public static final String PROP_PROXY_PASSWORD = "proxyPassword";
    public static final String PROP_PROXY_REALM = "proxyRealm";
    public static final String PROP_NON_PROXY_HOSTS = "nonProxyHosts";
    public static final String PROP_USE_SYSTEM_PROXY = "useSystemProxy";
    public static final String PROP_CONTENT_TYPE = "contentType";
    public static final String PROP_SECURITY_REALM = "securityRealm";
    public static final String PROP_PING_SERVICE = "pingService";
    public static final String PROP_CHUNK_SIZE = "chunkSize";

    /**
     * The HTTP library; a name that is none of them is refused with the library's "Invalid http
     * client library" message.
     */
    public RIDCHttpConstants.HttpLibrary getHttpLibrary()
    {
        String library = getStringProperty(PROP_HTTP_LIBRARY, RIDCHttpConstants.HttpLibrary.httpurlconnection.name());
        try
        {
            return RIDCHttpConstants.HttpLibrary.valueOf(library);
        }
        catch (IllegalArgumentException exp)
        {
            // Keeps the enum's error as the cause.
            throw new IllegalArgumentException(RIDCMessages.http_utils_invalid_client_lib(library).toString(), exp);
        }
    }

    public void setHttpLibrary(RIDCHttpConstants.HttpLibrary library)
    {
        setProperty(PROP_HTTP_LIBRARY, library.name());
    }

    /**
     * The proxy host; with useSystemProxy the http.proxyHost system property is used when no host
     * is set.
     */
    public String getProxyHost()
    {
        // An explicit host always wins; the system property is read only when none is set and
        // useSystemProxy is on.
        String host = getProperty(PROP_PROXY_HOST);
        if (host == null && isUseSystemProxy())
        {
            host = System.getProperty("http.proxyHost");
        }
        return host;
    }

    public void setProxyHost(String proxyHost)
    {
        setOptional(PROP_PROXY_HOST, proxyHost);
    }

    public int getProxyPort()
    {
        // A configured -1 counts as unset. Without useSystemProxy the result stays -1; with it,
        // http.proxyPort is used, or 80 when that is not set.
        int port = getIntProperty(PROP_PROXY_PORT, -1);
        if (port == -1 && isUseSystemProxy())
        {
            port = Integer.getInteger("http.proxyPort", 80);
        }
        return port;
    }

    public void setProxyPort(int proxyPort)
    {
        setProperty(PROP_PROXY_PORT, String.valueOf(proxyPort));
    }

    public String getProxyUsername()
    {
        return getProperty(PROP_PROXY_USERNAME);
    }

    public void setProxyUsername(String proxyUsername)
    {
        setOptional(PROP_PROXY_USERNAME, proxyUsername);
    }

    public String getProxyPassword()
    {
        return getProperty(PROP_PROXY_PASSWORD);
    }

    public void setProxyPassword(String proxyPassword)
    {
        setOptional(PROP_PROXY_PASSWORD, proxyPassword);
    }

    public String getProxyRealm()
    {
        return getProperty(PROP_PROXY_REALM);
    }

    public void setProxyRealm(String proxyRealm)
    {
        setOptional(PROP_PROXY_REALM, proxyRealm);
    }

    /**
     * Same fallback rule as getProxyHost, using http.nonProxyHosts.
     */
    public String getNonProxyHosts()
    {
        String hosts = getProperty(PROP_NON_PROXY_HOSTS);
        if (hosts == null && isUseSystemProxy())
        {
            hosts = System.getProperty("http.nonProxyHosts");
        }
        return hosts;
    }

    public void setNonProxyHosts(String nonProxyHosts)
    {
        setOptional(PROP_NON_PROXY_HOSTS, nonProxyHosts);
    }

    public boolean isUseSystemProxy()
    {
        // Off unless set, so the http.proxy* system properties are ignored by default.
        return getBooleanProperty(PROP_USE_SYSTEM_PROXY, false);
    }

    public void setUseSystemProxy(boolean useSystemProxy)
    {
        setProperty(PROP_USE_SYSTEM_PROXY, String.valueOf(useSystemProxy));
    }

    /**
     * Content type of login form posts.
     */
    public String getContentType()
    {
        return getStringProperty(PROP_CONTENT_TYPE, "application/x-www-form-urlencoded");
    }

    public void setContentType(String contentType)
    {
        setOptional(PROP_CONTENT_TYPE, contentType);
    }

    /**
     * Realm of the credentials given to the HTTPClient library, which needs one; the realm of a
     * server's Basic challenge is added when the server asks.
     */
    public String getSecurityRealm()
    {
        // Defaults to empty when no realm is configured.
        return getStringProperty(PROP_SECURITY_REALM, "");
    }

    public void setSecurityRealm(String securityRealm)
    {
        setOptional(PROP_SECURITY_REALM, securityRealm);
    }

    /**
     * Query appended to the connection URL to ping the server without credentials.
     */
    public String getPingService()
    {
        // The value starts with "?" because it is appended to the connection URL as is.
        return getStringProperty(PROP_PING_SERVICE, "?IdcService=PING_SERVER&IsJava=1");
    }

    /**
     * Size of the chunks a streamed upload is sent in.
     */
    public int getChunkSize()
    {
        // 8192 unless configured.
        return getIntProperty(PROP_CHUNK_SIZE, 8192);
    }

    /**
     * A null value leaves any earlier value in place, so these setters cannot clear a property.
     */
    private void setOptional(String key, String value)
    {
        if (value != null)
        {
            setProperty(key, value);
        }
    }
}
