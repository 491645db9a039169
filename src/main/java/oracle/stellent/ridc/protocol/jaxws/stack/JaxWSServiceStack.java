package oracle.stellent.ridc.protocol.jaxws.stack;

import java.util.Map;

import javax.activation.DataHandler;
import javax.xml.ws.BindingProvider;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConfig;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConnection;
import oracle.stellent.ridc.protocol.jaxws.JaxWSProtocol;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebLogin;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebRequest;

/**
 * Carries a request over the server's web services: logs the user in through the login port
 * (keeping the session cookie in the user context), sends the HDA request as an attachment to the
 * request port and hands the attachment that comes back to the connection, running the registered
 * web-service filters before the login, the request and the logout. The subclasses make the ports
 * of one web service stack and move cookies in its way.
 */
public abstract class JaxWSServiceStack
{
    private final ILog m_log = LogFactory.getLog(getClass());

    private final ServiceRequest<JaxWSClientConnection> m_serviceRequest;
    private final DataFactory m_dataFactory;
    private final JaxWSClientConfig m_clientConfig;
    private final JaxWSProtocol m_protocol;

    public JaxWSServiceStack(ServiceRequest<JaxWSClientConnection> serviceRequest, DataFactory dataFactory,
                             JaxWSClientConfig config, JaxWSProtocol protocol) throws ProtocolException
    {
        m_serviceRequest = serviceRequest;
        m_dataFactory = dataFactory;
        m_clientConfig = config;
        m_protocol = protocol;
    }

    public ServiceRequest<JaxWSClientConnection> getServiceRequest()
    {
        return m_serviceRequest;
    }

    public DataFactory getDataFactory()
    {
        return m_dataFactory;
    }

    public JaxWSClientConfig getClientConfig()
    {
        return m_clientConfig;
    }

    public JaxWSProtocol getProtocol()
    {
        return m_protocol;
    }

    /**
     * Called after a login. Its result is what authenticateUser returns, so false means the login
     * brought no session cookie.
     */
    public abstract boolean saveCookiesToUserContext(IdcWebLogin loginPort);

    public abstract IdcWebLogin getLoginPort() throws ProtocolException;

    /**
     * Copies the user context's cookies into the port's request context. It is called before the
     * filters of the request and of the logout run.
     */
    public abstract void getCookiesFromUserContext(IdcContext userContext, Map<String, Object> requestContext)
        throws ProtocolException;

    public abstract IdcWebRequest getRequestPort() throws ProtocolException;

    public abstract String getLoginStackNameForLog();

    public abstract String getRequestStackNameForLog();

    /**
     * Logs in unless the user context holds the session cookie already; a user without a password
     * is sent without logging in. Returns false when the login brought no cookie.
     */
    public boolean authenticateUser() throws ProtocolException
    {
        IdcContext userContext = getServiceRequest().getUserContext();
        String sessionCookie = userContext.getSessionCookie();
        // A stored session cookie skips the login; its value is only logged.
        if (userContext.getCookie(sessionCookie) != null)
        {
            m_log.log(RIDCMessages.protocol_jaxws_authenticate_user_cookie_found(userContext.getUser(),
                      Integer.valueOf(userContext.hashCode()), userContext.getCookie(sessionCookie)), ILog.Level.DEBUG);
            return true;
        }
        // Credentials other than BasicCredentials get no login, and the request goes with whatever
        // cookies the context holds.
        if (!(userContext.getCredentials() instanceof Credentials.BasicCredentials))
        {
            return true;
        }
        Credentials.BasicCredentials credentials = (Credentials.BasicCredentials) userContext.getCredentials();
        try
        {
            IdcWebLogin loginPort = getLoginPort();
            Map<String, Object> requestContext = ((BindingProvider) loginPort).getRequestContext();
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getClientConfig().getLoginServiceEndpointUrl());
            requestContext.put(BindingProvider.USERNAME_PROPERTY, credentials.getUserName());
            requestContext.put(BindingProvider.PASSWORD_PROPERTY, credentials.getPassword());
            // Asks the JAX-WS runtime to keep the cookies the login returns, so
            // saveCookiesToUserContext can read them from the port.
            requestContext.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
            // Runs after every property is set, so a filter can read or replace the endpoint, user
            // name and password.
            executeFilters(IdcFilterType.beforeJaxwsAuthenicateUser, requestContext);
            loginPort.contentServerLogin();
            return saveCookiesToUserContext(loginPort);
        }
        catch (ProtocolException exp)
        {
            throw exp;
        }
        catch (RuntimeException exp)
        {
            throw new ProtocolException(exp);
        }
    }

    /**
     * Sends the binder, written by the protocol as the request attachment, and keeps the response
     * attachment on the connection for the protocol to read.
     */
    public void performServiceRequest() throws ProtocolException
    {
        try
        {
            IdcWebRequest requestPort = getRequestPort();
            Map<String, Object> requestContext = ((BindingProvider) requestPort).getRequestContext();
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getClientConfig().getRequestServiceEndpointUrl());
            // Cookies are put first so the filters see them and may change them.
            getCookiesFromUserContext(getServiceRequest().getUserContext(), requestContext);
            executeFilters(IdcFilterType.beforeJaxwsServiceRequest, requestContext);
            // The protocol is the attachment's data source, so the request body is taken from it
            // when the message is sent. The response attachment is only stored here and read later
            // by the protocol.
            DataHandler response = requestPort.contentServerRequest(getClientConfig().getServerInstanceName(),
                                                                    new DataHandler(getProtocol()));
            getServiceRequest().getConnection().setResponse(response);
        }
        catch (ProtocolException exp)
        {
            throw exp;
        }
        catch (RuntimeException exp)
        {
            throw new ProtocolException(exp);
        }
    }

    /**
     * Ends the session of the user context's cookies.
     */
    public void logout() throws ProtocolException
    {
        try
        {
            IdcWebLogin loginPort = getLoginPort();
            Map<String, Object> requestContext = ((BindingProvider) loginPort).getRequestContext();
            // No user name, password or session flag is set for the logout. The session is named
            // only by the cookies from the user context.
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getClientConfig().getLoginServiceEndpointUrl());
            getCookiesFromUserContext(getServiceRequest().getUserContext(), requestContext);
            executeFilters(IdcFilterType.beforeJaxwsLogoutUser, requestContext);
            loginPort.contentServerLogout();
        }
        catch (ProtocolException exp)
        {
            throw exp;
        }
        catch (RuntimeException exp)
        {
            throw new ProtocolException(exp);
        }
    }

    /**
     * Runs the registered filters of the type with the user context, the binder and the port's
     * request context.
     */
    private void executeFilters(IdcFilterType type, Map<String, Object> requestContext) throws ProtocolException
    {
        try
        {
            getProtocol().getFilterManager().executeFilters(type, getServiceRequest().getUserContext(),
                                                           getServiceRequest().getDataBinder(), requestContext);
        }
        catch (ProtocolException exp)
        {
            throw exp;
        }
        catch (IdcClientException exp)
        {
            throw new ProtocolException(exp.getMessage(), exp);
        }
    }

    /**
     * For subclasses, when a login brought no session cookie. Logs the expected cookie name and
     * the names that are present.
     */
    protected void logCookieWarning()
    {
        IdcContext userContext = getServiceRequest().getUserContext();
        m_log.log(RIDCMessages.protocol_jaxws_authenticate_user_cookie_not_found(userContext.getUser(),
                  Integer.valueOf(userContext.hashCode()), userContext.getSessionCookie(), userContext.getCookieNames()),
                  ILog.Level.WARN);
    }
}
