package oracle.stellent.ridc;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The config that is loaded by the client instances and connection pools. The
 * default implementation is a property map. The known properties are:
 * <p>
 * <ul>
 * <li>connectionUrl = URL to the instance, the client main URL sent to the
 * createClient() method.</li>
 * <li>connectionSize = Number of connections that can be maintained for this
 * instance.</li>
 * <li>connectionWaitTime = how long a client request can spend waiting for a
 * connection.</li>
 * <li>connectionPool = the connection pool model. Defaults to "simple".</li>
 * <li>socketTimeout = socket timeout constant</li>
 * </ul>
 */
public class IdcClientConfig {
    public static final String PROP_CONNECTION_URL = "connectionUrl";
    public static final String PROP_CONNECTION_SIZE = "connectionSize";
    public static final String PROP_CONNECTION_WAIT_TIME = "connectionWaitTime";
    public static final String PROP_CONNECTION_POOL = "connectionPool";
    public static final String PROP_SOCKET_TIMEOUT = "socketTimeout";

    public static final int PROP_SOCKET_TIMEOUT_DEFAULT = 60000;

    private Map<String, String> m_properties = new HashMap<>();

    /**
     * Replaces the backing map rather than copying it, so later changes to the passed map are seen
     * by this config.
     */
    public void setProperties(Map<String, String> newProperties) {
        m_properties = newProperties;
    }

    /**
     * Returns a collection of property names that are loaded as part of the
     * config.
     *
     * @return the names of all properties within the config instance
     */
    public Collection<String> getPropertyNames() {
        // Returns the live key set of the backing map, not a snapshot.
        return m_properties.keySet();
    }

    public void setProperty(String key, String value) {
        m_properties.put(key, value);
    }

    public String getProperty(String key) {
        return m_properties.get(key);
    }

    /**
     * Return just the URL needed to connect to the content server, i.e.
     * <protocol>://<ipaddress/e>:<port>
     *
     * @return the URL connection string
     */
    public String getConnectionString() {
        return getProperty(PROP_CONNECTION_URL);
    }

    public void setConnectionString(String connectionString) {
        setProperty(PROP_CONNECTION_URL, connectionString);
    }

    /**
     * Specifies the number of connections for this URL. The default is 20.
     *
     * @return the size of the connection pool
     */
    public int getConnectionSize() {
        // Missing or non-numeric values fall back to 20, for example "abc" yields 20.
        return getIntProperty(PROP_CONNECTION_SIZE, 20);
    }

    public void setConnectionSize(int newSize) {
        setProperty(PROP_CONNECTION_SIZE, String.valueOf(newSize));
    }

    /**
     * Returns the number of milliseconds to wait for a connection. The default
     * wait time is 30 seconds.
     *
     * @return the wait time in milliseconds
     */
    public long getConnectionWaitTime() {
        // Missing or unparsable values give 30000 ms.
        return getLongProperty(PROP_CONNECTION_WAIT_TIME, 30000L);
    }

    public void setConnectionWaitTime(long waitTime) {
        setProperty(PROP_CONNECTION_WAIT_TIME, String.valueOf(waitTime));
    }

    /**
     * Returns the connection pool model. The default is "simple".
     *
     * @return the connection pool model
     */
    public String getConnectionPool() {
        return getStringProperty(PROP_CONNECTION_POOL, "simple");
    }

    public void setConnectionPool(String model) {
        setProperty(PROP_CONNECTION_POOL, model);
    }

    /**
     * Specifies the socket timeout in milliseconds. The default is 60 seconds.
     *
     * @return timeout
     */
    public int getSocketTimeout() {
        // Missing or unparsable values give 60000 ms.
        return getIntProperty(PROP_SOCKET_TIMEOUT, PROP_SOCKET_TIMEOUT_DEFAULT);
    }

    public void setSocketTimeout(int timeout) {
        setProperty(PROP_SOCKET_TIMEOUT, String.valueOf(timeout));
    }

    /**
     * Get string property from the internal map, converting to the result
     * object.
     *
     * @param key property identifier
     * @param defaultValue default value to send if the property is not set
     * @return the property converted into the desired type
     */
    protected String getStringProperty(String key, String defaultValue) {
        String value = getProperty(key);
        if (value != null) {
            return value;
        }
        return defaultValue;
    }

    /**
     * Get int property from the internal map, converting to the result object.
     *
     * @param key property identifier
     * @param defaultValue default value to send if the property is not set
     * @return the property converted into the desired type
     */
    protected int getIntProperty(String key, int defaultValue) {
        String value = getProperty(key);
        if (value != null) {
            // A value that does not parse as an int, such as "20s" or one beyond the int range,
            // silently yields the default.
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException expIgnore) {
            }
        }
        return defaultValue;
    }

    /**
     * Get long property from the internal map, converting to the result object.
     *
     * @param key property identifier
     * @param defaultValue default value to send if the property is not set
     * @return the property converted into the desired type
     */
    protected long getLongProperty(String key, long defaultValue) {
        String value = getProperty(key);
        if (value != null) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException expIgnore) {
            }
        }
        return defaultValue;
    }

    /**
     * Get boolean property from the internal map, converting to the result
     * object.
     *
     * @param key property identifier
     * @param defaultValue default value to send if the property is not set
     * @return the property converted into the desired type
     */
    protected boolean getBooleanProperty(String key, boolean defaultValue) {
        String value = getProperty(key);
        if (value != null) {
            // Any value other than a case-insensitive "true", including "yes" or "1", reads as
            // false; only an absent key uses the default.
            return "true".equalsIgnoreCase(value);
        }
        return defaultValue;
    }
}
