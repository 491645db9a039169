package oracle.stellent.ridc.protocol.http.auth;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.http.utils.RIDCHttpClientUtils;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

/**
 * This <code>AuthenticationHandler</code> uses user name and password to
 * authenticate with Oracle Access Manager (OAM).
 *
 * This is similar to the super Form authentication handler however the final
 * set of cookies are retrieved from a "ping server" call.
 */
public class OAMSSOAuthHandler extends FormAuthHandler {

      /** The SSO cookie name. */
      public static final String OBSSO_COOKIE = "ObSSOCookie";

      private ILog m_log = LogFactory.getLog(getClass());

      /**
       * Instantiates a new Oracle Access Manager (OAM) auth handler.
       *
       * @param httpProtocol
       *            The source http protocol.
       */
      public OAMSSOAuthHandler(IdcHttpProtocol httpProtocol) {
            super(httpProtocol);
      }


	@Override
	public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod httpMethod) throws ProtocolException {

            // Call super
            if (super.isAuthSupported(httpClient, httpMethod)) {
                  // Check for the presence of the basic OAM cookie
                  for (RIDCCookie cookie : getHttpClient().getCookies()) {
                        if (cookie.getName().equals(OBSSO_COOKIE)) {
                              // Force a pre-ping on login
                              setPingMethod(null);
                              return true;
                        }
                  }
            }

            // Fall back
            return false;
      }

      @SuppressWarnings("deprecation")
	@Override
      public IdcContext.HttpAuthScheme getAuthScheme() {
            return IdcContext.HttpAuthScheme.OAM_SSO;
      }

      @Override
      protected IdcContext.LoginForm getLoginForm() {
            IdcContext userContext = getHttpProtocol().getServiceRequest().getUserContext();
            if (userContext.getLoginForm() != null) {
                  return userContext.getLoginForm();
            }

            // A login form set on the user context overrides the built-in OAM SSO form.
            return IdcContext.OAM_SSO_FORM;
      }

      @Override
      protected void handleFormLogin() throws ProtocolException {

            // Send a pre-ping as needed
            if (getPingMethod() == null) {
                  RIDCHttpMethod pingMethod = createPingMethod();
                  try {
                        pingMethod.execute();
                  } catch (Exception exp) {
                        throw new ProtocolException(exp);
                  } finally {
                        pingMethod.releaseConnection();
                        setPingMethod(pingMethod);
                  }
            }

            // Call super
            super.handleFormLogin();
      }

      @Override
      protected void handleFormResponse(RIDCHttpMethod postMethod, int status) throws ProtocolException {

            // Call super
            super.handleFormResponse(postMethod, status);
            RIDCHttpMethod pingMethod = null;
            try {
                  pingMethod = createPingMethod();

                  // After the form post, a ping server call gathers the final cookie set; a
                  // non-200 status leaves the context cookies untouched without an error.
                  status = pingMethod.execute();
            } catch (Exception exp) {
                  throw new ProtocolException(exp);
            } finally {
                  if (pingMethod != null) {
                        pingMethod.releaseConnection();
                  }
            }

            if (status == HttpURLConnection.HTTP_OK) {
                  // Store all retrieved cookies in our user context
                  IdcContext userContext = getHttpProtocol().getServiceRequest().getUserContext();
                  Map<String, RIDCCookie> requestCookies = new HashMap<String, RIDCCookie>();
                  for (RIDCCookie cookie : getHttpClient().getCookies()) {
                        requestCookies.put(cookie.getName(), cookie);
                  }
                  userContext.setCookies(requestCookies);

                  // Fail if no session cookie was received
                  String sessionCookie = getHttpProtocol().getServiceRequest().getUserContext().getSessionCookie();
                  // A 200 ping without the session cookie means the form login did not take,
                  // reported as a form validation failure.
                  if (getHttpProtocol().getServiceRequest().getUserContext().getCookie(sessionCookie) == null) {
                        throwFormValidateException(postMethod);
                  }
            }
      }

      /**
       * Creates the ping method.
       *
       * @return the ping server get method
       * @throws ProtocolException
       *             thrown if a protocol error occurs
       */
      protected RIDCHttpMethod createPingMethod() throws ProtocolException {

            // Create a GET method for the ping server url
            String url = getHttpProtocol().getClientConfig().getConnectionString();
            // Assumes the connection string has no query string of its own, since the parameters
            // are joined with a question mark.
            url += "?IdcService=PING_SERVER&IsJava=1";
            RIDCHttpMethod getMethod = getHttpClient().getGetMethod(url);
            RIDCHttpClientUtils.addRequestData(getHttpProtocol().getServiceRequest().getUserContext(), getHttpClient(), getMethod, false);

            return getMethod;
      }
}
