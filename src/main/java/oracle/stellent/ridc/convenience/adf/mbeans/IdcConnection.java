/*
 * Stores an IDC connection's settings as a string map that round-trips through a JNDI Reference.
 * The Reference constructor reads string and secure address entries and strips the
 * "oracle.stellent.idc." prefix from each type. getReference writes the entries back with that
 * prefix and uses secure entries for keys ending in "password". The URL and socket-timeout
 * accessors read and write the same map. Equality and hash code depend only on that map, not on
 * the connection name.
 */
package oracle.stellent.ridc.convenience.adf.mbeans;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.stellent.ridc.IdcClientConfig;

/**
 * IdcConnection represents an ADF connection to the IDC server.
 */
public class IdcConnection implements Referenceable  {

    /**
     * getKey cuts this many characters off the front of each address type, so
     * "oracle.stellent.idc.connectionUrl" becomes the map key "connectionUrl".
     */
    public static final String IDC_CONNECTION_KEY_PREFIX = "oracle.stellent.idc.";
    public static final String RUNTIME_URL_KEY = "connectionUrl";
    public static final String DESIGNTIME_URL_KEY = "idcServerURL";
    private Map<String, String> properties = new HashMap<String, String>();
    private String connectionName = null;
    /**
     * Stays true unless the Reference constructor receives a non-null reference.
     */
    private boolean newConnection = true;

    public IdcConnection() {
    }

    /**
     * The name is kept outside the property map, so two connections that differ only in name are
     * equal.
     */
    public IdcConnection(String name, Reference reference) {
        this(reference);
        this.connectionName = name;
    }

    @SuppressWarnings("unchecked")
    public IdcConnection(Reference ref) {
        this();
        // A null reference leaves the map empty and the connection marked as new.
        if (ref != null) {
            newConnection = false;
            for (Enumeration references = ref.getAll(); references.hasMoreElements();) {
                RefAddr refAddr = (RefAddr) references.nextElement();

                // Address entries of any other RefAddr class are skipped; the content of the kept
                // ones is cast to String.
                if (!(refAddr instanceof StringRefAddr) && !(refAddr instanceof SecureRefAddr)) {
                    continue;
                }

                String key = getKey(refAddr);

                if (key != null) {
                    String value = (String) refAddr.getContent();

                    properties.put(key, value);
                }

            }
        }
    }

    @SuppressWarnings("unchecked")
    public static IdcConnection create(Reference ref, Name name, Context nameCtx, Hashtable<?, ?> environment) {
        IdcConnection c = new IdcConnection(ref);
        c.setConnectionName(name.toString());
        return c;
    }

    @Override
    public Reference getReference() throws NamingException {
        // The class and factory names come from IdcConnectionConstants, so resolving this
        // Reference through JNDI routes back to IdcConnectionFactory and then to create.
        Reference ref =
            new Reference(IdcConnectionConstants.CONNECTION_CLASS_NAME,
                          IdcConnectionConstants.CONNECTION_FACTORY_NAME, null);
        for (String key : properties.keySet()) {
            // The suffix check ignores case, so "sslKeystorePassword" becomes a SecureRefAddr and
            // "sslKeystoreFile" a StringRefAddr; keys whose value is null are left out by both
            // helpers.
            if (key.toLowerCase().endsWith("password")) {
                addSecureReference(properties.get(key), key, ref);
            } else {
                addReference(properties.get(key), key, ref);
            }
        }
        return ref;
    }

    public String getConnectionName() {
        return connectionName;
    }

    public void setConnectionName(String connectionName) {
        this.connectionName = connectionName;
    }

    public boolean isNewConnection() {
        return newConnection;
    }

    public void setConfigParameters(Map<String, String> configParams) {
        // Merges the given map into the existing settings: matching keys are overwritten and all
        // other keys are kept.
        properties.putAll(configParams);
    }

    public Map<String, String> getConfigProperties() {
        // Read-only view backed by the live map, so later setProperty calls show through it.
        return Collections.unmodifiableMap(properties);
    }
    
    public String getProperty(String name) {
        return properties.get(name);
    }
    
    public void setProperty(String name,String value) {
        properties.put(name, value);
    }

    public String getConnectionUrl() {
        return getProperty(RUNTIME_URL_KEY);
    }

    public void setConnectionUrl(String connectionUrl) {
        setProperty(RUNTIME_URL_KEY, connectionUrl);
    }

    /**
     * Gets socket timeout
     * @return socket timeout in milliseconds, 60000 if not set
     */
    public int getSocketTimeout() {
        String socketTimeout = getProperty("socketTimeout");
        if (socketTimeout != null) {
            // A stored value that is not a plain integer makes parseInt throw
            // NumberFormatException.
            return Integer.parseInt(socketTimeout);
        }
        return IdcClientConfig.PROP_SOCKET_TIMEOUT_DEFAULT;
    }

    /**
     * Sets connection socket timeout in milliseconds
     * @param timeout socket timeout
     */
    public void setSocketTimeout(int timeout) {
        setProperty("socketTimeout", String.valueOf(timeout));
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder(100);
        Formatter formatter = new Formatter(builder);
        // getSocketTimeout is called here, so a non-numeric stored timeout also makes toString
        // throw.
        formatter.format("IdcConnection[Name: %s, URL: %s, timeout: %s]", getConnectionName(),
                         getConnectionUrl(), getSocketTimeout());
        return builder.toString();
    }

    @Override public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof IdcConnection))
            return false;

        IdcConnection that = (IdcConnection) o;

        // properties is set when the object is built, so in practice this compares the two maps
        // entry by entry.
        if (properties != null ? !properties.equals(that.properties) : that.properties != null)
            return false;

        return true;
    }

    @Override public int hashCode() {
        return properties != null ? properties.hashCode() : 0;
    }

    private void addReference(Object obj, String name, Reference ref) {
        if (obj != null) {
            ref.add(new StringRefAddr(IDC_CONNECTION_KEY_PREFIX + name, obj.toString()));
        }
    }

    private void addSecureReference(Object obj, String name, Reference ref) {
        if (obj != null) {
            ref.add(new SecureRefAddr(IDC_CONNECTION_KEY_PREFIX + name, obj.toString()));
        }
    }

    private String getKey(RefAddr refAddr) {
        // For example, the type "oracle.stellent.idc.csfKey" yields "csfKey".
        return refAddr.getType().substring(IDC_CONNECTION_KEY_PREFIX.length());
    }
}
