package oracle.stellent.ridc.protocol.http.auth;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.http.utils.RIDCHttpClientUtils;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.http.AuthenticationHandler;
import oracle.stellent.ridc.protocol.http.HttpProtocolException;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

 /**
  * Class which handles RIDC authentication requests made via HTML Form, using the Canaan layer.
  */
 public class FormAuthHandler
   implements AuthenticationHandler
 {
   // The standard ILog instance
   private ILog m_log = LogFactory.getLog(getClass());

   // A reference to the HttpProtocol instance
   private IdcHttpProtocol m_httpProtocol = null;

   // A reference to the HttpClient instance
   private RIDCHttpClient m_httpClient = null;

   // A reference to the Ping method (initial method to invoke), used to examine the request
   private RIDCHttpMethod m_pingMethod = null;


   public FormAuthHandler(IdcHttpProtocol httpProtocol)
   {
     m_httpProtocol = httpProtocol;
   }

   /**
    * Retrieves the base IdcHttpProtocol instance
    *
    * @return the HttpProtocol
    */
   public IdcHttpProtocol getHttpProtocol()
   {
     return m_httpProtocol;
   }

   /**
    * Retrieves the httpClient instance.  Creates a new client on first use, unless one
    * has been set.
    *
    * @return an HttpClient instance
    */
   public RIDCHttpClient getHttpClient()
     throws ProtocolException
   {
     // The client is created once and then reused. A client given through setHttpClient or
     // isAuthSupported takes its place.
     if (m_httpClient == null)
       m_httpClient = createHttpClient();

     return m_httpClient;
   }

   /**
    * Sets the HTTP client instance used in interacting with the Canaan framework
    *
    * @param httpClient a Canaan HttpClient-like instance
    */
   public void setHttpClient(RIDCHttpClient httpClient)
   {
     m_httpClient = httpClient;
   }

   /**
    * Retrieves the Ping Method (GET/POST) instance which will be used to interrogate the system,
    * for issues like login form or current authentication status
    *
    * @return a Canaan HttpMethod-liek instance
    */
   public RIDCHttpMethod getPingMethod()
   {
     return m_pingMethod;
   }

   /**
    * Sets the ping method (GET/POST) instance, used to interrogate the system for issues like
    * login form or current authentication status
    *
    * @param pingMethod a Canann HttpMethod-like instance
    */
   public void setPingMethod(RIDCHttpMethod pingMethod)
   {
     m_pingMethod = pingMethod;
   }

   /**
    * Determines whether or not this particular authentication handler can be used for this
    * particular authentication attempt.
    *
    * @param httpClient an HttpClient instance
    * @param httpMethod an HttpMethod instance
    * @return true if this auth handler can process this authentication request.
    */
   public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod httpMethod)
     throws ProtocolException
   {
     boolean authComplete = false;
     setHttpClient(httpClient);
     setPingMethod(httpMethod);

     // The handler applies only when the ping response was a redirect. The client and ping method
     // are stored even when this returns false.
     if (RIDCHttpClientUtils.isRedirectStatus(getPingMethod().getStatusCode()))
       authComplete = true;

     return authComplete;
   }

   /**
    * Retrieves the authentication scheme that this auth handler supports
    *
    * @return an HttpAuthScheme reference
    */
   public IdcContext.HttpAuthScheme getAuthScheme()
   {
     return IdcContext.HttpAuthScheme.LoginForm;
   }

   /**
    * Sends an authenticated request all the way to the backend after safely collecting the
    * correct authentication information.
    *
    * @return the corresponding HTTP status code
    *
    */
   public int sendAuthenticatedRequest()
     throws ProtocolException
   {
     IdcContext context = getHttpProtocol().getServiceRequest().getUserContext();

     if (context.hasCredentials())
     {
       // Log in only when no session cookie is held yet, so a live session is reused instead of
       // posting the form on every request.
       if (context.getCookie(context.getSessionCookie()) == null)
         handleFormLogin();
     }

     int status = getHttpProtocol().sendRequest();
     if (context.hasCredentials())
     {
       // A redirect despite credentials is taken as an expired session. The handler logs in again
       // and resends once. A second redirect status is returned to the caller unchanged.
       if (RIDCHttpClientUtils.isRedirectStatus(status))
       {
       if (m_log.isLogEnabled(ILog.Level.INFO))
         m_log.log(RIDCMessages.protocol_session_invalid_reauthorizing(context.getCookie(context.getSessionCookie())),
           ILog.Level.INFO);

      handleFormLogin();
       status = getHttpProtocol().sendRequest();
      }
     }
     return status;
   }

   /**
    * This method handles an attempt to log in via FormLogin
    *
    * @throws ProtocolException if an error occurs
    */
  protected void handleFormLogin()
    throws ProtocolException
  {
    // The post is built, executed and then judged by its status. handleFormResponse reads the
    // cookies and headers that the execute step left behind.
    RIDCHttpPostMethod postMethod = createLoginMethod();
    int status = executeLogin(postMethod);
    handleFormResponse(postMethod, status);
  }

   /**
    * Method to create the Http Client.  Uses the default Canaan http client configuration
    * which is built from the user's IdcHttpClientConfig instance.
    *
    * @return a Canaan HttpClient instance
    */
   protected RIDCHttpClient createHttpClient()
   throws ProtocolException
   {
     try
     {
       IdcHttpClientConfig clientConfig = getHttpProtocol().getClientConfig();
       return RIDCHttpClientUtils.createHttpClient(clientConfig, true);
     }
     catch (IdcClientException e)
     {
       throw new ProtocolException(e);
     }
   }

   /**
    * Executes the authentication headers based on a simple POST to the determined login form
    *
    * @param postMethod the Canaan PostMethod instance
    *
    * @return an HTTP status code
    *
    * @throws ProtocolException if any error occurs
    */
   protected int executeLogin(RIDCHttpPostMethod postMethod)
     throws ProtocolException
   {
     int status = 0;
     try
     {
       if (m_log.isLogEnabled(ILog.Level.DEBUG))
         m_log.log(RIDCMessages.protocol_attempting_form_login(postMethod.getURI()), ILog.Level.DEBUG);

       status = postMethod.execute();
     }
     catch (Exception exp)
     {
       throw new ProtocolException(exp);
     }
     finally
     {
       // The connection is released on success and on failure alike. The initial 0 is never
       // returned, because any failure is rethrown.
       postMethod.releaseConnection();
     }

     return status;
   }

   /**
    * Creates the actual login method which will be used to perform the HTML Form login.  Adds
    * the credentials from the IdcContext for the current call if they are BasicCredentials.
    *
    * @return PostMethod according to the HTML Forms standards
    *
    * @throws ProtocolException if any error occurs.
    */
   protected RIDCHttpPostMethod createLoginMethod()
     throws ProtocolException
   {
     IdcContext context = getHttpProtocol().getServiceRequest().getUserContext();
     IdcContext.LoginForm loginForm = getLoginForm();

     String path = getLoginFormPath(loginForm);
     RIDCHttpPostMethod postMethod = getHttpClient().getPostMethod(path);
     postMethod.setRequestHeader("Content-Type", getHttpProtocol().getClientConfig().getContentType());

     RIDCHttpClientUtils.addRequestData(getHttpProtocol().getServiceRequest().getUserContext(), getHttpClient(), postMethod,
       false);

     // Other credential types are posted without username and password fields, carrying only the
     // request data added above.
     if (context.getCredentials() instanceof Credentials.BasicCredentials)
     {
       Credentials.BasicCredentials credentials = (Credentials.BasicCredentials) context.getCredentials();
       try
       {
         postMethod.addLoginFormCredentials(loginForm, credentials);
       }
       catch (UnsupportedEncodingException e)
       {
         throw new ProtocolException(e);
       }
     }
     return postMethod;
   }

   /**
    * Computes the path to the login form given the available ping method and the info from
    * the LoginForm instance itself.
    *
    * @param loginForm the LoginForm instance as delivered by the server-side authentication
    *                  handler
    * @return the computed path to the login form, or the actionUrl of the loginForm instance
    */
   protected String getLoginFormPath(IdcContext.LoginForm loginForm)
     throws ProtocolException
   {
     URI location = null;

     // The ping method's URI is preferred as the base. If that URI is malformed, the error is
     // swallowed and the connection string is used instead.
     if (getPingMethod() != null)
     {
       try
       {
         location = new URI(getPingMethod().getURI().toString());
       }
       catch (Exception exp)
       {}
     }

     if (location == null)
     {
       if (getPingMethod() != null)
         m_log.log(RIDCMessages.protocol_unable_to_use_location(), ILog.Level.DEBUG);

       try
       {
         location = new URI(getHttpProtocol().getClientConfig().getConnectionString());
       }
       catch (Exception exp)
       {
         throw new ProtocolException(exp);
       }
     }

     String path = null;
     try
     {
       URI actionPath = new URI(loginForm.getActionUrl());
       // An action URL with a scheme is absolute and used as is. An action URL that cannot be
       // parsed falls through to the relative handling below.
       if (actionPath.getScheme() != null)
         path = loginForm.getActionUrl();
     }
     catch (URISyntaxException exp)
     {}

     if (path == null)
     {
       // A leading slash means a host-relative path, used without joining it to the base path.
       if (loginForm.getActionUrl().startsWith("/"))
         path = loginForm.getActionUrl();
       else
       {
         // A relative action is resolved against the directory of the base path. For example,
         // "/cs/idcplg" with action "j_security_check" gives "/cs/j_security_check". An empty base
         // path gives "/j_security_check".
         path = location.getPath();
         int index = path.lastIndexOf('/');
         if (index != -1)
           path = path.substring(0, index);
         path = path + "/" + loginForm.getActionUrl();
       }

       try
       {
         if (getPingMethod() != null)
         {
           URI origUri = getPingMethod().getURI();
           // Scheme, user info, host and port come from the ping URI. The base's query and
           // fragment are dropped, and this URI constructor quotes characters that are illegal in
           // a path.
           path = new URI(origUri.getScheme(), origUri.getUserInfo(), origUri.getHost(), origUri.getPort(),
             path, null, null).toString();
         }
         else
         {
           // With no ping method, the connection string supplies the scheme, host and port
           // instead.
           URI origUri = new URI(getHttpProtocol().getClientConfig().getConnectionString());
           path = new URI(origUri.getScheme(), origUri.getUserInfo(), origUri.getHost(), origUri.getPort(),
             path, null, null).toString();
         }
       }
       catch (Exception exp)
       {
         throw new ProtocolException(exp);
       }
     }
     return path;
   }


   /**
    * Retrieves the login form from the IdcContext instance.  If it's not set, returns a JAAS LoginForm
    * instance
    *
    * @return a populated LoginForm reference
    */
   protected IdcContext.LoginForm getLoginForm()
   {
     IdcContext context = getHttpProtocol().getServiceRequest().getUserContext();
     IdcContext.LoginForm loginForm = context.getLoginForm();

     if (loginForm == null)
     {
       if (m_log.isLogEnabled(ILog.Level.DEBUG))
         m_log.log(RIDCMessages.protocol_no_login_form_found(), ILog.Level.DEBUG);

       // Without a form set on the context, the JAAS form is posted by default.
       loginForm = IdcContext.JAAS_FORM;
     }

     return loginForm;
   }

   /**
    * Method to handle the result of the attempted FormLogin authentication
    *
    * @param status an status code
    * @throws ProtocolException if the status code is not a redirect, then the authentication failed
    */
   protected void handleFormResponse(RIDCHttpMethod postMethod, int status)
     throws ProtocolException
   {
     // Only a redirect counts as a successful form login. All client cookies then replace the
     // context's cookies.
     if (RIDCHttpClientUtils.isRedirectStatus(status))
     {
       List<RIDCCookie> mc = getHttpClient().getCookies();
       Map<String, RIDCCookie> cookies = new HashMap<String, RIDCCookie>();
       for (RIDCCookie cookie : mc)
       {
         // Keyed by name, so a later cookie with the same name overwrites an earlier one.
         cookies.put(cookie.getName(), cookie);
       }

       IdcContext context = getHttpProtocol().getServiceRequest().getUserContext();
       context.setCookies(cookies);
       return;
     }
    else
      throwFormValidateException(postMethod);
   }

  protected void throwFormValidateException(RIDCHttpMethod postMethod)
    throws ProtocolException
  {
    Map<String, String> headerMap = new HashMap<String, String>();
    try
    {
      List<RIDCHttpHeader> headers = postMethod.getResponseHeaders();
      for (RIDCHttpHeader header : headers)
      {
        // When a header name repeats, the last value wins.
        headerMap.put(header.getName(), header.getValue());
      }
    }
    catch (Exception exp)
    {
    }

    // Every non-redirect login status is reported as 401, whatever the server actually returned.
    // If the headers cannot be read, the map is sent empty.
    throw new HttpProtocolException(RIDCMessages.protocol_form_validation_failed(), java.net.HttpURLConnection.HTTP_UNAUTHORIZED, headerMap);
  }
}
