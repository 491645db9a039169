/*
 * Holds a connection's settings as a flat string map and converts them to and from a JNDI
 * Reference for storage in the ADF connection store. Reading a Reference strips the
 * oracle.stellent.ridc. prefix from each string or secure address type to recover the key;
 * getReference adds the prefix back and stores keys ending in password as SecureRefAddr, so the
 * two directions round-trip. Credential settings live under keys of the form label.type.field,
 * built by the static getFieldNameFor methods, and equality depends on the property map alone.
 */
package oracle.stellent.ridc.convenience.adf.connection;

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
import oracle.stellent.ridc.auth.CredentialsType;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * A class to represent a JNDI connection.
 */
public class RidcConnection implements Referenceable
{

    public static final String IDC_CONNECTION_KEY_PREFIX = "oracle.stellent.ridc.";
    public static final String CONNECTION_URL_KEY = "connectionUrl";

    /**
     * Keys are stored without the JNDI prefix, for example connectionUrl or admin.basic.password.
     */
    private Map<String, String> properties = new HashMap<String, String>();
    private String connectionName;

    /**
     * Stays true until the Reference constructor receives a non-null Reference.
     */
    private boolean newConnection = true;

    public RidcConnection()
    {
    }

    public RidcConnection(String connectionName, Reference reference)
    {
        this(reference);
        this.connectionName = connectionName;
    }

    public RidcConnection(Reference ref)
    {
        this();
        if (ref != null)
        {
            newConnection = false;
            Enumeration refs = ref.getAll();
            while (refs.hasMoreElements())
            {
                RefAddr refAddr = (RefAddr) refs.nextElement();
                // Other RefAddr kinds are ignored, so their content never enters the map.
                if (refAddr instanceof StringRefAddr || refAddr instanceof SecureRefAddr)
                {
                    String key = getKey(refAddr);

                    if (key != null)
                    {
                        // The address content must be a String, or the cast throws
                        // ClassCastException.
                        String value = (String)(refAddr.getContent());
                        properties.put(key,value);
                    }
                }
            }
        }
    }

    /**
     * Creates an IdcConnection after validating
     * that supported resources are supplied.
     *
     * @param ref The reference with resources
     * @return the created IdcConnection
     */
    public static RidcConnection create(Reference ref, Name name,
                                                 Context nameCtx, Hashtable<?,?> environment)
    {
        // The JNDI name becomes the connection name, which the Reference itself does not carry.
        RidcConnection c = new RidcConnection(ref);
        c.setConnectionName(name.toString());
        return c;
    }

    /**
     * Converts this connection to a JNDI referenceable so that it
     * can be stored in the ADF Connection Store
     *
     * @return the reference for JNDI to use
     * @throws NamingException
     */
    @Override
    public Reference getReference() throws NamingException
    {
        // Stored under the class and factory names from RidcConnectionConstants, with no factory
        // location.
        Reference ref = new Reference(RidcConnectionConstants.CONNECTION_CLASS_NAME,
                RidcConnectionConstants.CONNECTION_FACTORY_NAME, null);

        for (String key : this.properties.keySet())
        {
            // Case is ignored, so both admin.basic.password and someKeyPASSWORD go into a
            // SecureRefAddr.
            if (key.toLowerCase().endsWith("password"))
            {
                addSecureReference(this.properties.get(key), key, ref);
            }
            else
            {
                addReference(this.properties.get(key), key, ref);
            }
        }

        return ref;
    }

    public String getConnectionName()
    {
        return connectionName;
    }

    public void setConnectionName(String connectionName)
    {
        this.connectionName = connectionName;
    }

    public boolean isNewConnection()
    {
        return newConnection;
    }

    /**
     * Merges into the existing map: keys absent from configParams keep their values.
     */
    public void setConfigParameters(Map<String, String> configParams)
    {
        this.properties.putAll(configParams);
    }

    public Map<String, String> getConfigProperties()
    {
        // Callers get a read-only view; changes made later through setProperty still show through
        // it.
        return Collections.unmodifiableMap(this.properties);
    }

    public String getProperty(String name)
    {
        return properties.get(name);
    }

    public void setProperty(String name, String value)
    {
        properties.put(name, value);
    }

    public String getConnectionUrl()
    {
        return getProperty(CONNECTION_URL_KEY);
    }

    public void setConnectionUrl(String connectionUrl)
    {
        setProperty(CONNECTION_URL_KEY, connectionUrl);
    }

    public int getSocketTimeout()
    {
        String socketTimeout = getProperty("socketTimeout");
        if (socketTimeout != null)
        {
            // A non-numeric value makes parseInt throw NumberFormatException, which also reaches
            // toString.
            return Integer.parseInt(socketTimeout);
        }
        // Used when no socketTimeout property is set.
        return IdcClientConfig.PROP_SOCKET_TIMEOUT_DEFAULT;
    }

    public void setSocketTimeout(int timeout)
    {
        setProperty("socketTimeout", String.valueOf(timeout));
    }

    public void setUserName(String credentialsLabel, CredentialsType credentialsType, String name)
    {
        setProperty(getFieldNameForUserName(credentialsLabel, credentialsType), name);
    }

    public String getUserName(String credentialsLabel, CredentialsType credentialsType)
    {
        return getProperty(getFieldNameForUserName(credentialsLabel, credentialsType));
    }

    public void setPassword(String credentialsLabel, CredentialsType credentialsType, String password)
    {
        setProperty(getFieldNameForPassword(credentialsLabel, credentialsType), password);
    }

    public String getPassword(String credentialsLabel, CredentialsType credentialsType)
    {
        return getProperty(getFieldNameForPassword(credentialsLabel, credentialsType));
    }

    public void setAppid(String credentialsLabel, CredentialsType credentialsType, String appid)
    {
        setProperty(getFieldNameForAppid(credentialsLabel, credentialsType), appid);
    }

    public String getAppid(String credentialsLabel, CredentialsType credentialsType)
    {
        return getProperty(getFieldNameForAppid(credentialsLabel, credentialsType));
    }

    public static String getFieldNameForUserName(String credentialsLabel, CredentialsType credentialsType)
    {
        testCredential(credentialsType);
        // With label admin and type basic this yields admin.basic.name, the label.type.field
        // layout that AdfConnectionFacade splits on dots.
        return String.format("%s.%s.name", credentialsLabel, credentialsType.name());
    }

    public static String getFieldNameForPassword(String credentialsLabel, CredentialsType credentialsType)
    {
        testCredential(credentialsType);
        // admin.basic.password ends in password, so getReference stores it as a secure address.
        return String.format("%s.%s.password", credentialsLabel, credentialsType.name());
    }

    public static String getFieldNameForAppid(String credentialsLabel, CredentialsType credentialsType)
    {
        testCredential(credentialsType);
        return String.format("%s.%s.appid", credentialsLabel, credentialsType.name());
    }

    private static void testCredential(CredentialsType ct)
    {
        // A null type is rejected here before String.format could call name() on it.
        if (ct == null )
        {
            throw new IllegalArgumentException(
                    RIDCMessages.convenience_adf_connection_credential_illegal_arguement_exception(ct).toString());
        }
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder(100);
        Formatter formatter = new Formatter(builder);
        formatter.format("IdcConnection[Name: %s, URL: %s, timeout: %s]", getConnectionName(), getConnectionUrl(), getSocketTimeout());
        return builder.toString();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof RidcConnection)) return false;

        RidcConnection that = (RidcConnection)o;

        // Connection name and the newConnection flag play no part, so two connections with equal
        // maps are equal whatever their names.
        if (properties != null ? !properties.equals(that.properties) : that.properties != null)
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same map that equals compares, keeping the two consistent.
        return properties != null ? properties.hashCode() : 0;
    }



    /**
     * Null values are skipped, so a key mapped to null is not written and is absent after a
     * reload.
     */
    private void addReference(Object obj, String name, Reference ref)
    {
        if (obj != null)
        {
            ref.add(new StringRefAddr(IDC_CONNECTION_KEY_PREFIX + name, obj.toString()));
        }
    }

    private void addSecureReference(Object obj, String name, Reference ref)
    {
        if (obj != null)
        {
            ref.add(new SecureRefAddr(IDC_CONNECTION_KEY_PREFIX + name, obj.toString()));
        }
    }

    private String getKey(RefAddr refAddr)
    {
        // Removes as many leading characters as the prefix has, 21 in all, without comparing them
        // to it; oracle.stellent.ridc.connectionUrl yields connectionUrl.
        return refAddr.getType().substring(IDC_CONNECTION_KEY_PREFIX.length());
    }
}
