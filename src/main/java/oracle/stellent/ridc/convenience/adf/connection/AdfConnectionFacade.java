package oracle.stellent.ridc.convenience.adf.connection;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.naming.NamingException;

import oracle.adf.share.ADFContext;
import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.auth.CredentialsReference;
import oracle.stellent.ridc.auth.CredentialsType;
import oracle.stellent.ridc.auth.impl.AdfUserCredentials;
import oracle.stellent.ridc.auth.impl.AppIdClientCredentials;
import oracle.stellent.ridc.auth.impl.BasicCredentials;
import oracle.stellent.ridc.auth.impl.UserNameOnlyCredentials;
import oracle.stellent.ridc.convenience.adf.connection.mxbean.RidcMxBeanManager;
import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.i18n.locale.LocaleMessage;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;

/**
 * A class to connect to a RIDC JNDI connection resource from within
 * Oracle ADF. This class has to be run from within an ADF context.
 * <br/>
 * With this class you can
 * <ul>
 *     <li> retrieve the current RIDC client</li>
 *     <li> get the user credentials of the current logged in user</li>
 *     <li> test the current JNDI connection to the content server</li>
 *     <li> add a managed mxbean to JMX to register the current JNDI connection</li>
 * </ul>
 * <br/>
 * A JNDI resource mainly consists of a name id and map of configuration properties.
 * You can retrieve this map as {@link RidcConnection}.
 */
public class AdfConnectionFacade
{
    /** The current IdcClientManager to create the IdcClients with. */
    protected IdcClientManager m_idcClientManager = new IdcClientManager();

    /** The Id of the JNDI connection. */
    protected String m_connectionName;

    /** A class representing a JNDI resource. */
    protected RidcConnection m_ridcConnection;

    /** The RIDC client according to the JNDI connection. */
    protected IdcClient m_idcClient;

    /** The JMX bean answering requests for this JNDI connection. */
    protected RidcMxBeanManager m_beanManager;

    /**
     * The constructor for this class.
     * @param connectionName The id of the JNDI connection.
     */
    public AdfConnectionFacade(String connectionName)
    {
        // Nothing is looked up here; the JNDI connection is fetched lazily on first use, which
        // must happen inside an ADF context.
        m_connectionName = connectionName;
    }

    /**
     * Get the IdcClient according to the JNDI connection configuration settings.
     * @return The idcClient belonging to this JNDI connection.
     * @throws IdcClientException if IdcClient cannot be constructed.
     */
    public IdcClient getIdcClient() throws IdcClientException
    {
        // The client is built once and cached; later changes to the JNDI connection are not picked
        // up by this instance.
        if (m_idcClient != null)
        {
            return m_idcClient ;
        }

        //  must have at least connection name
        fetchConnection();

        String connectionUrl = m_ridcConnection.getConnectionUrl();

        // The client is cached before its properties are applied, so if setting a property throws,
        // the next call returns the partly configured client.
        m_idcClient = m_idcClientManager.createClient(connectionUrl);

        Set<Map.Entry<String,String>> entries = m_ridcConnection.getConfigProperties().entrySet();
        for (Map.Entry<String, String> prop : entries)
        {
            m_idcClient.getConfig().setProperty(prop.getKey(),prop.getValue());
        }

        return m_idcClient;
    }

    /**
     * Gets the user credentials of a JNDI connection label.
     * @param credentialsLabel The type of user credential.
     * @return The user credentials of this JNDI connection.
     * @throws IdcClientException when the connection or the credentials cannot be found.
     */
    public Credentials getUserCredentials(String credentialsLabel) throws IdcClientException
    {
        // getIdcClient is called here only for its side effect of loading the connection; it also
        // creates and caches the client.
        if (m_ridcConnection == null)
        {
            getIdcClient();
        }

        CredentialsType credentialsType = getCredentialsType(credentialsLabel);

        if (credentialsType == null)
        {
            throw new IdcClientException(RIDCMessages.convenience_adf_credentials_label_not_found(
                    credentialsLabel, m_connectionName));
        }

        Map<String,String> rows = getCredentialsFields(credentialsLabel);
        if (rows == null)
        {
            throw new IdcClientException(RIDCMessages.convenience_adf_credentials_entries_not_found(
                    credentialsLabel, m_connectionName));
        }

        // Filters get the first chance to supply credentials; the built-in switch below runs only
        // when no filter set them on the reference.
        CredentialsReference credentialsReference = new CredentialsReference(null);
        credentialsReference.setProperties(rows);
        m_idcClientManager.getFilterManager().executeFilters(IdcFilterType.beforeAdfConnectionGetUserCredential,
                rows, credentialsReference);
        Credentials credentials = credentialsReference.getCredentials();
        if (credentials == null)
        {
            String name = rows.get("name");
            String password = rows.get("password");
            switch (credentialsType)
            {
                case nameonly:
                    // The literal "<default>" user name selects the no-argument
                    // UserNameOnlyCredentials instead of a named user.
                    if ("<default>".equals(name))
                    {
                        credentials = new UserNameOnlyCredentials();
                    }
                    else
                    {
                        credentials = new UserNameOnlyCredentials(name);
                    }
                    break;
                case adf:
                    credentials = new AdfUserCredentials();
                    break;
                case basic:
                    credentials = new BasicCredentials(name, password);
                    break;
                case appid:
                    credentials = new AppIdClientCredentials(name);
                    break;
            }
        }
        return credentials;
    }

    /**
     * To test the JNDI connection, make a RIDC request and check the
     * result. What request will be done depends on the credentials
     * type. For example, if is NAMEONLY credentials, the connection
     * will use the GET_SEARCH_RESULTS service to get a single result
     * from standard search for checking. In case of BASIC credentials,
     * simply use the PING_SERVER service.
     * @param credentialsLabel The credentials type to be testing
     * @return Returns the test result as {@link ResultTestConnection}.
     */
    public ResultTestConnection testConnection(String credentialsLabel)
    {
        ResultTestConnection result = new ResultTestConnection();
        if (credentialsLabel != null)
        {
            String idcService = "<NONE>";
            try
            {
                IdcClient idcClient = getIdcClient();
                DataBinder dataBinder = idcClient.createBinder();
                Credentials credentials = getUserCredentials(credentialsLabel);
                CredentialsType credentialsType = CredentialsType.getCredentialsType(credentials);
                m_idcClientManager.getFilterManager().executeFilters(IdcFilterType.beforeAdfConnectionTestConnection,
                        idcClient, credentials, credentialsType, result);
                // A filter may already have run its own test and marked the result as tested; the
                // built-in tests run only otherwise.
                if (! result.isTested())
                {
                    // This preset remains as the result when the credentials type matches no case
                    // below, such as appid.
                    result.setTestResults(false,
                        RIDCMessages.convenience_adf_connection_no_test_available(credentialsLabel));

                    IdcContext idcContext = new IdcContext(credentials);
                    DataBinder resultBinder = null;
                    String status;
                    String duser;
                    switch (credentialsType)
                    {
                        case nameonly:
                            idcService = "GET_SEARCH_RESULTS";
                            dataBinder.putLocal("IdcService", idcService);
                            dataBinder.putLocal("SortField", "dInDate");
                            dataBinder.putLocal("SortOrder", "Desc");
                            dataBinder.putLocal("ResultCount", "1");
                            dataBinder.putLocal("QueryText", "");
                            dataBinder.putLocal("SearchQueryFormat", "Universal");

                            // m_idcClient is used here rather than the local client; both are the
                            // same object, since getIdcClient cached it above.
                            resultBinder =  m_idcClient.sendRequest(idcContext, dataBinder).getResponseAsBinder();

                            if (resultBinder != null)
                            {
                                if (resultBinder.getResultSetNames().contains("SearchResults"))
                                {
                                    duser = resultBinder.getLocal("dUser");
                                    result.setTestResults(true,
                                            RIDCMessages.convenience_adf_connection_test_success(credentialsLabel, idcService, duser, ""));
                                }
                                else
                                {
                                    String statusMessage = resultBinder.getLocal("StatusMessage");
                                    if (statusMessage == null)
                                    {
                                        statusMessage = "";
                                    }
                                    // A missing SearchResults set still counts as tested and is
                                    // reported as a failure.
                                    result.setTestResults(false,
                                            RIDCMessages.convenience_adf_connection_test_failure(credentialsLabel, idcService, statusMessage));
                                }
                            }
                            else
                            {
                                result.setTestResults(true,
                                        RIDCMessages.convenience_adf_connection_test_failure(credentialsLabel, idcService, ""));
                            }
                            break;

                        case adf:
                            // Unauthenticated ADF credentials skip the request and report a
                            // skipped test; authenticated ones fall through to the PING_SERVER
                            // test.
                            if (!((Credentials.AdfUserCredentials)idcContext.getCredentials()).isAuthenticated())
                            {
                                result.setTestResults(false,
                                        RIDCMessages.convenience_adf_connection_test_skipped(credentialsLabel));
                                break;
                            }
                            //  Let's continue straight through if authenticated
                        case basic:
                            idcService = "PING_SERVER";
                            dataBinder.putLocal("IdcService", idcService);
                            resultBinder =  m_idcClient.sendRequest(idcContext, dataBinder).getResponseAsBinder();

                            if (resultBinder != null)
                            {
                                status = resultBinder.getLocal("StatusMessage");
                                duser = resultBinder.getLocal("dUser");
                                // A ping counts as successful only when the UserAttribInfo result
                                // set and a status message are both present.
                                if (resultBinder.getResultSetNames().contains("UserAttribInfo") && status != null)
                                {
                                    result.setTestResults(true,
                                            RIDCMessages.convenience_adf_connection_test_success(credentialsLabel, idcService, duser, status));
                                }
                                else
                                {
                                    String statusMessage = resultBinder.getLocal("StatusMessage");
                                    if (statusMessage == null)
                                    {
                                        statusMessage = "";
                                    }
                                    result.setTestResults(false,
                                            RIDCMessages.convenience_adf_connection_test_failure(credentialsLabel, idcService, statusMessage));
                                }
                            }
                            else
                            {
                                result.setTestResults(true,
                                        RIDCMessages.convenience_adf_connection_test_failure(credentialsLabel, idcService, ""));
                            }
                            break;
                    }
                }
            }
            catch (Exception e)
            {
                // Any failure, including lookup or credentials errors, is turned into a failed
                // result; idcService tells how far the test got, staying "<NONE>" before a request
                // was chosen.
                result.setTestResults(false,
                        RIDCMessages.convenience_adf_connection_test_failure(credentialsLabel, idcService, e.getMessage()));
            }
        }
        else
        {
            result.setTestResults(false,
                    RIDCMessages.convenience_adf_credentials_label_not_specified());
        }

        return result;
    }

    /**
     * A utility method to retrieve the available user credentials from
     * the JNDI connection properties.
     * @throws IdcClientException if the properties are not correctly set.
     * @return A set of user credential names available.
     */
    public Set<String> getCredentialsLabels() throws IdcClientException
    {
        if (m_ridcConnection == null)
        {
            fetchConnection();
        }

        Set<String> result = new TreeSet<String>();

        Set<String> nameSet = m_ridcConnection.getConfigProperties().keySet();
        for (String field : nameSet)
        {
            // Keys of four characters or fewer are skipped because they cannot hold the
            // label.type.property form.
            if (field != null && field.length() > 4)
            {
                // The limit of 3 keeps any further dots inside the property name; for example
                // "main.basic.user.name" splits into "main", "basic" and "user.name".
                String[] parts = field.split("\\.", 3);
                if (parts.length == 3)
                {
                    CredentialsType credentialsType = CredentialsType.getCredentialsType(parts[1]);
                    if (credentialsType != null)
                    {
                        result.add(parts[0]);
                    }
                }
            }
        }

        return result;
    }

    /**
     * A utility method to return all data in the JNDI connection resource
     * thrown back as {@link RidcConnection}.
     * @return The RIDC representation of the current JNDI connection
     * @throws IdcClientException when it is not founds
     */
    public RidcConnection getRidcConnection() throws IdcClientException
    {
        if (m_ridcConnection == null)
        {
            fetchConnection();
        }

        return m_ridcConnection;
    }

    /**
     * A utility method to retrieve the data for the JNDI connection
     * thrown back.
     * @throws IdcClientException
     */
    protected void fetchConnection() throws IdcClientException
    {
        try
        {
            ADFContext adfContext = ADFContext.getCurrent();
            if (adfContext == null)
            {
                // A missing ADF context is reported as its own error so it is not mistaken for an
                // unknown connection name.
                throw new IdcClientException(RIDCMessages.convenience_adf_connection_adfcontext_not_found());
            }

            if (m_ridcConnection == null)
            {
                try
                {
                    m_ridcConnection = (RidcConnection)adfContext.getConnectionsContext().lookup(m_connectionName);
                }
                catch (NamingException e)
                {
                    throw new IdcClientException(e);
                }
            }
        }
        catch (NoClassDefFoundError e)
        {
            throw new IdcClientException(RIDCMessages.convenience_adf_connection_cannot_load_class("ADFContext"), e);
        }

        // A lookup that returns null is reported as an unknown connection name, so callers always
        // get a connection or an exception.
        if (m_ridcConnection == null)
        {
            throw new IdcClientException(RIDCMessages.convenience_adf_connection_name_not_found(m_connectionName));
        }
    }

    /**
     * Retrieves based on the user credential label the credentials
     * type.
     * @param credentialsLabel A user credential label.
     * @return The credentials type belonging to this label and null if not found.
     * @throws IdcClientException In case of the JNDI connection resource cannot be found.
     */
    public CredentialsType getCredentialsType(String credentialsLabel) throws IdcClientException
    {
        if (m_ridcConnection == null)
        {
            fetchConnection();
        }

        CredentialsType result = null;

        Set<String> nameSet = m_ridcConnection.getConfigProperties().keySet();
        for (String field : nameSet)
        {
            if (field != null && field.length() > 4)
            {
                //  There should be 3 tokens: <label>.<credentials-type>.<property-name>
                String[] parts = field.split("\\.", 3);
                if (parts.length == 3)
                {
                    // When one label has keys with several credentials types, whichever key the
                    // map yields last wins, since the HashMap order is unspecified.
                    if (parts[0].equals(credentialsLabel))
                    {
                        CredentialsType credentialsType = CredentialsType.getCredentialsType(parts[1]);
                        if (credentialsType != null)
                        {
                            result = credentialsType;
                        }
                    }
                }
            }
        }

        return result;
    }

    /**
     * A utility method to retrieve for a user credential label the
     * parameters in the JNDI connection.
     * @param credentialsLabel The label of the user credentials.
     * @return A set of key-name pairs belonging to the user credential label.
     * @throws IdcClientException In case of the JNDI connection resource cannot be found.
     */
    public Map<String, String> getCredentialsFields(String credentialsLabel) throws IdcClientException
    {
        if (m_ridcConnection == null)
        {
            fetchConnection();
        }

        CredentialsType credentialsType = getCredentialsType(credentialsLabel);

        if (credentialsType != null)
        {
            Map<String, String> result = new TreeMap<String, String>();

            Set<Map.Entry<String, String>> entries = m_ridcConnection.getConfigProperties().entrySet();
            for (Map.Entry<String, String> field : entries)
            {
                if (field != null && field.getKey().length() > 4)
                {
                    //  There should be 3 tokens: <label>.<credentials-type>.<property-name>
                    String[] parts = field.getKey().split("\\.", 3);
                    if (parts.length == 3)
                    {
                        if (parts[0].equals(credentialsLabel))
                        {
                            CredentialsType iteratedCredentialsType = CredentialsType.getCredentialsType(parts[1]);
                            // Only keys whose type matches the label's resolved type are kept; the
                            // map key is the part after the second dot, such as "name" or
                            // "password".
                            if (credentialsType == iteratedCredentialsType)
                            {
                                result.put(parts[2], field.getValue());
                            }
                        }
                    }
                }
            }

            return result;
        }
        throw new IdcClientException(RIDCMessages.convenience_adf_credentials_label_not_found(
                credentialsLabel, m_connectionName));
    }

    /**
     * Registers a JMX bean for this JNDI connection, if it is not
     * registered yet.
     */
    public void registerConnectionMBean() throws IdcClientException
    {
        try
        {
            // The bean manager is kept so unregisterConnectionMBean can use it; calling unregister
            // before a successful register fails on the unset field and is rethrown wrapped.
            m_beanManager = RidcMxBeanManager.getInstance(m_connectionName);
            m_beanManager.registerIfNotRegistered(m_connectionName);
        }
        catch (Exception e)
        {
            throw new IdcClientException(e);
        }
    }

    /**
     * Unregisters the JMX bean of this JNDI connection.
     */
    public void unregisterConnectionMBean() throws IdcClientException
    {
        try
        {
            m_beanManager.unregister(m_connectionName);
        }
        catch (Exception e)
        {
            throw new IdcClientException(e);
        }
    }

    /**
     * A retuning object with the result of the connection test.
     */
    public class ResultTestConnection
    {
        /**
         * m_tested flips to true on the first setTestResults and never goes back; it tells whether
         * any test, filter or built-in, already produced a result.
         */
        boolean m_tested = false;
        boolean m_success;
        LocaleMessage m_message;

        protected ResultTestConnection()
        {
        }

        public boolean isTested()
        {
            return  m_tested;
        }

        public void setTestResults(boolean success, LocaleMessage message)
        {
            m_tested = true;
            m_success = success;
            m_message = message;
        }

        public boolean isSuccess()
        {
            return m_success;
        }

        public LocaleMessage getMessage()
        {
            return  m_message;
        }
    }
}
