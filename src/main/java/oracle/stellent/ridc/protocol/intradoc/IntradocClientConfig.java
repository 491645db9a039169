/*
 * Holds the socket client's settings. Host, port and socket type are parsed from the connection
 * string as a URI each time one is requested. The SSL key store, trust store and their passwords
 * are named properties of the inherited config. A malformed string, or one lacking a host or an
 * explicit port, makes each of the three URL getters throw IllegalArgumentException.
 */
package oracle.stellent.ridc.protocol.intradoc;

import java.net.URI;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * Config of a socket client: the URL idc://host:port (or idcs:// for SSL) and, for SSL, the key
 * and trust stores.
 */
public class IntradocClientConfig extends IdcClientConfig
{
    /**
     * Property names shared by the SSL getters and setters below.
     */
    public static final String PROP_SSL_KEYSTORE_FILE = "sslKeystoreFile";
    public static final String PROP_SSL_KEYSTORE_PASSWORD = "sslKeystorePassword";
    public static final String PROP_SSL_KEYSTORE_ALIAS = "sslKeystoreAlias";
    public static final String PROP_SSL_KEYSTORE_ALIAS_PASSWORD = "sslKeystoreAliasPassword";
    public static final String PROP_SSL_TRUSTMANAGER_FILE = "sslTrustManagerFile";
    public static final String PROP_SSL_TRUSTMANAGER_PASSWORD = "sslTrustManagerPassword";

    private URI getUri()
    {
        try
        {
            URI uri = new URI(getConnectionString().trim());
            if (uri.getHost() == null || uri.getPort() < 0)
            {
                throw new IllegalArgumentException(RIDCMessages.protocol_malformed_connection_string(getConnectionString()).toString());
            }
            return uri;
        }
        catch (java.net.URISyntaxException exp)
        {
            throw new IllegalArgumentException(RIDCMessages.protocol_malformed_connection_string(getConnectionString()).toString(), exp);
        }
    }

    /**
     * The scheme of the URL, "idc" or "idcs", which names the socket manager.
     */
    public String getSocketType()
    {
        // Returned as written, since URI does not change the scheme's case.
        return getUri().getScheme();
    }

    public String getHost()
    {
        return getUri().getHost();
    }

    public int getPort()
    {
        return getUri().getPort();
    }

    public String getKeystoreFile()
    {
        return getProperty(PROP_SSL_KEYSTORE_FILE);
    }

    public void setKeystoreFile(String keystoreFile)
    {
        setProperty(PROP_SSL_KEYSTORE_FILE, keystoreFile);
    }

    public String getKeystorePassword()
    {
        return getProperty(PROP_SSL_KEYSTORE_PASSWORD);
    }

    public void setKeystorePassword(String password)
    {
        setProperty(PROP_SSL_KEYSTORE_PASSWORD, password);
    }

    public String getKeystoreAlias()
    {
        return getProperty(PROP_SSL_KEYSTORE_ALIAS);
    }

    /**
     * Only getters exist for the alias and alias password; these values are read from the
     * properties named by the constants above.
     */
    public String getKeystoreAliasPassword()
    {
        return getProperty(PROP_SSL_KEYSTORE_ALIAS_PASSWORD);
    }

    public String getTrustManagerFile()
    {
        return getProperty(PROP_SSL_TRUSTMANAGER_FILE);
    }

    public void setTrustManagerFile(String trustManagerFile)
    {
        setProperty(PROP_SSL_TRUSTMANAGER_FILE, trustManagerFile);
    }

    public String getTrustManagerPassword()
    {
        return getProperty(PROP_SSL_TRUSTMANAGER_PASSWORD);
    }

    public void setTrustManagerPassword(String password)
    {
        setProperty(PROP_SSL_TRUSTMANAGER_PASSWORD, password);
    }
}
