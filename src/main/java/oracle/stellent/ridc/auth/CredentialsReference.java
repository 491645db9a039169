package oracle.stellent.ridc.auth;

import java.util.Map;

/**
 * Holder handed to filters so that one of them can supply the credentials of a connection; it
 * also carries the credential fields the connection was configured with.
 */
public class CredentialsReference
{
    /**
     * A filter may replace this through setCredentials. The holder keeps whatever was last set.
     */
    private Credentials m_credentials;
    private Map<String, String> m_properties;

    public CredentialsReference(Credentials credentials)
    {
        m_credentials = credentials;
    }

    public Credentials getCredentials()
    {
        return m_credentials;
    }

    public void setCredentials(Credentials credentials)
    {
        m_credentials = credentials;
    }

    public Map<String, String> getProperties()
    {
        // Null until setProperties is called. The map is stored, not copied, so changes made
        // through either reference show in both.
        return m_properties;
    }

    public void setProperties(Map<String, String> properties)
    {
        m_properties = properties;
    }
}
