package oracle.stellent.ridc.protocol.http.auth;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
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
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.common.util.StreamUtil;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.http.AuthenticationHandler;
import oracle.stellent.ridc.protocol.http.HttpProtocolException;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

/**
 * This AuthenticationHandler uses user name and password to authenticate with Oracle Access Manager (OAM) 11g WebGate.
 */
public class OAM11GWebgateAuthHandler implements AuthenticationHandler {
   private ILog m_log = LogFactory.getLog(getClass());
	/** The http protocol. */
	private IdcHttpProtocol m_httpProtocol = null;

	/** The http client to use */
	private RIDCHttpClient m_httpClient = null;

	protected ServiceLog m_serviceLog = null;

	protected String m_logId = null;

	/** Cookie name prefixes set by an OAM 11g WebGate. */
	public static final String OAM_11G_WEBGATE_COOKIE_PREFIX = "OAMAuthnCookie_";
	public static final String OAM_11G_WEBGATE_COOKIE2_PREFIX = "OAMRequestContext_";

	/**
	 * Instantiates a new OAM 11G Webgate auth handler.
	 * @param httpProtocol The source http protocol.
	 */
	public OAM11GWebgateAuthHandler(IdcHttpProtocol httpProtocol) {
		m_httpProtocol = httpProtocol;
	}

	/**
	 * Returns the httpProtocol.
	 *
	 * @return httpProtocol
	 */
	public IdcHttpProtocol getHttpProtocol() {

		return m_httpProtocol;
	}

	protected void setLogId(String id) {
		m_logId = id;
	}

	protected void setServiceLog(ServiceLog serviceLog) {
		m_serviceLog = serviceLog;

	}

	protected ServiceLog getServiceLog() {
		if(m_serviceLog == null) {
			m_serviceLog = m_httpProtocol.getServiceRequest().getServiceLog();
		}
		return m_serviceLog;

	}

	protected String getLogId() {
		if(m_logId == null) {
			// Falls back to an id made from the current nanosecond clock when no service log is
			// available.
			m_logId = (getServiceLog() != null) ? m_serviceLog.getLogId() : ServiceLog.toId(System.nanoTime());
		}
		return m_logId;
	}
	@Override
	public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod pingMethod) throws ProtocolException {

		// Determine credentials provided
		IdcContext context = getHttpProtocol().getServiceRequest().getUserContext();
		Credentials credentials = context.getCredentials();
		//Note: BASIC credentials supported only with OAM 11g webgates
		if (!(credentials instanceof Credentials.BasicCredentials)) {
			return false;
		}

		// Check potential supported cases
		if (RIDCHttpClientUtils.isRedirectStatus(pingMethod.getStatusCode())) {

			// Cookie present means an OAM protected element that requires reauth
			//Note: BASIC credentials supported only with OAM 11g webgates
			if (hasOAM11gWebGateCookie(httpClient)) {
				setHttpClient(httpClient);
				return true;
			}

		}

		return false;
	}

	/**
	 * Checks for OAM 11g web gate cookie.
	 *
	 * @param httpClient The client whose cookies are checked.
	 *
	 * @return true, if has OAM 11g web gate cookie
	 */
	public static boolean hasOAM11gWebGateCookie(RIDCHttpClient httpClient) {
		for (RIDCCookie cookie : httpClient.getCookies()) {
			String name = cookie.getName();

			// Matches by prefix because the WebGate appends a suffix to these cookie names.
			if(name.startsWith(OAM_11G_WEBGATE_COOKIE_PREFIX)) {
				return true;
			}
			if(name.startsWith(OAM_11G_WEBGATE_COOKIE2_PREFIX)) {
				return true;
			}

		}
		return false;

	}

	@Override
	public IdcContext.HttpAuthScheme getAuthScheme() {
		return IdcContext.HttpAuthScheme.OAM_11G_WG;
	}


	@Override
	public int sendAuthenticatedRequest() throws ProtocolException {
		IdcContext context = getHttpProtocol().getServiceRequest().getUserContext();
		// Logs in up front only when credentials exist and no session cookie is held yet.
		if(context.hasCredentials() && context.getCookie(context.getSessionCookie())==null) {
			handleLogin();
		}
		int statusCode = getHttpProtocol().sendRequest();
		// A redirect on a request made with credentials is taken as an expired session; login and
		// resend happen once only, and the second status is returned whatever it is.
		if(context.hasCredentials() && RIDCHttpClientUtils.isRedirectStatus(statusCode)) {
			if(m_log.isLogEnabled(ILog.Level.INFO)) {
				String message = String.format("[<>]%s %s", getLogId(), RIDCMessages.protocol_session_invalid_reauthorizing(context.getCookie(context.getSessionCookie())));
				m_log.log(message, ILog.Level.INFO);
			}
			handleLogin();
			statusCode = getHttpProtocol().sendRequest();
		}
		return statusCode;
	}



	/**
	 * Handle the OAM login.

	 * 1. GET ping service with followRedirects = true and expect the OAM login page
	 * 2. Extract the request_id form param from the login page
	 * 3. Create Client with same settings and the current cookies
	 * 4. POST userid, password and request_id to auth_cred_submit with followRedirects = false
	 * 5. Get Location header of the encrypted reply in 302
	 * 6. Create Client with same base httpclient config, copying cookies from the auth_cred_submit request
	 * 7. GET location header with followRedirects = true and store the resulting cookies

	 * @throws ProtocolException
	 */
	@SuppressWarnings("deprecation")
	protected void handleLogin() throws ProtocolException {
		try {
			IdcContext userContext = getHttpProtocol().getServiceRequest().getUserContext();
			IdcHttpClientConfig httpClientConfig = getHttpProtocol().getClientConfig();

			// Create a GET method for the ping url
			String url = httpClientConfig.getConnectionString() + httpClientConfig.getPingService();
			RIDCHttpMethod pingMethod = getHttpClient().getGetMethod(url);

			pingMethod.setFollowRedirects(true);
			pingMethod.setServiceLog(getServiceLog());
			RIDCHttpClientUtils.addRequestData(userContext, getHttpClient(), pingMethod, false);

			//request
			URL oamAuthUrl = null;
			String requestId = null;

			String responseBody = null;
			try {
				pingMethod.execute();
				//prove it's a OAM login page
				if (isOAMLoginPageRendered(pingMethod)) {
					// We need this url later when creating the post method.
					oamAuthUrl = new URL(pingMethod.getURI().toURL(), "/oam/server/auth_cred_submit");
					String charset = getCharsetFromContentType(pingMethod);
					responseBody = StreamUtil.getStringFromStream(pingMethod.getResponseBodyAsStream(), charset);

				} else {
					throwFailedAuthenticationException(pingMethod);
				}
			} finally {
				pingMethod.releaseConnection();
			}

			//get the request_id form param from the login page

			requestId = extractRequestIdFromResponseBody(responseBody);

			// The page is rendered without redirects being followed by the POST below, so a
			// missing request_id means the credential POST cannot be built; the full body is
			// traced to show what came back instead.
			if(requestId == null || requestId.trim().length() == 0) {
				m_log.log(String.format("[<>]%s [ERROR: OAM \"request_id\" form param not detected]\nURI: %s ; Status Code: %s\n%s", getLogId(), pingMethod.getURI(), pingMethod.getStatusCode(), responseBody), ILog.Level.TRACE);
				throw new HttpProtocolException(RIDCMessages.protocol_oam_authentication_failed(), pingMethod.getStatusCode(), null, responseBody);
			}


			// Create a new POST method for the OAM credential submit url.
			// Copy the httpclient settings and all cookies of the current client
			IdcHttpClientConfig oamAuthClientConfig = createHttpClientConfigCopy(httpClientConfig);
			// A fresh client is used so the POST goes to the OAM host, while the cookies copied
			// below carry the state gathered during the ping redirects.
			oamAuthClientConfig.setConnectionString(oamAuthUrl.toString());
			RIDCHttpClient oamhttpClient = RIDCHttpClientUtils.createHttpClient(oamAuthClientConfig, false);

			for(RIDCCookie cookie: getHttpClient().getCookies()) {
				oamhttpClient.addCookie(cookie);
			}

			RIDCHttpPostMethod oamAuthPostMethod = oamhttpClient.getPostMethod(oamAuthUrl.toString());
			// Redirects must stay off so the 302 with the encrypted reply Location can be read
			// instead of followed.
			oamAuthPostMethod.setFollowRedirects(false);
			oamAuthPostMethod.setServiceLog(getServiceLog());

			oamAuthPostMethod.setRequestHeader("Content-Type", oamAuthClientConfig.getContentType());
			RIDCHttpClientUtils.addRequestData(userContext, oamhttpClient, oamAuthPostMethod, false);
			//Note: BASIC credentials supported only with OAM 11g webgates
			Credentials.BasicCredentials basicCredentials = (Credentials.BasicCredentials)userContext.getCredentials();
			oamAuthPostMethod.addParameter("userid", basicCredentials.getUserName());
			oamAuthPostMethod.addParameter("password", basicCredentials.getPassword());
			oamAuthPostMethod.addParameter("request_id", requestId);

			//get the redirect location of the encrypted reply
			String replyUrl = null;

			try {

				if(m_log.isLogEnabled(ILog.Level.DEBUG)) {
					String message = String.format("[>>]%s %s", getLogId(), RIDCMessages.protocol_attempting_form_login(oamAuthPostMethod.getURI()));
					m_log.log(message, ILog.Level.DEBUG);
				}

				oamAuthPostMethod.execute();

				//statusCode should be 302
				if (isOAMEncryptedReplyPageRequested(oamAuthPostMethod)) {
					replyUrl = getLocationHeaderValue(oamAuthPostMethod);
				} else if (isLoginFailedPageRendered(oamAuthPostMethod)) {
					throwFormValidateException(oamAuthPostMethod);
				} else {
					throwFailedAuthenticationException(oamAuthPostMethod);
				}

			} finally {
				oamAuthPostMethod.releaseConnection();
			}


			//finally get the final redirect with followRedirects=true
			IdcHttpClientConfig decryptingPostConfig = createHttpClientConfigCopy(httpClientConfig);
			decryptingPostConfig.setConnectionString(replyUrl);
			RIDCHttpClient decryptingPostHttpClient = RIDCHttpClientUtils.createHttpClient(decryptingPostConfig, false);

			// Cookies come from the OAM client, not the original one, so those set by the
			// credential submit reach the reply URL.
			for(RIDCCookie cookie: oamhttpClient.getCookies()) {
				decryptingPostHttpClient.addCookie(cookie);
			}


			RIDCHttpMethod replyMethod = decryptingPostHttpClient.getGetMethod(replyUrl);
			replyMethod.setFollowRedirects(true);
			replyMethod.setServiceLog(getServiceLog());

			RIDCHttpClientUtils.addRequestData(userContext, decryptingPostHttpClient, replyMethod, false);

			try {
				replyMethod.execute();
				//finished logging in so copy the client's cookies
				if(isPingServerResponseRendered(replyMethod)) {
					Map<String, RIDCCookie> requestCookies = new HashMap<String, RIDCCookie>();
					for(RIDCCookie cookie: decryptingPostHttpClient.getCookies()) {
						requestCookies.put(cookie.getName(), cookie);
					}
					// Replaces the context cookies with the full set from the last client, keyed
					// by name, so a later duplicate name wins.
					userContext.setCookies(requestCookies);
				} else {
					throwFailedAuthenticationException(replyMethod);
				}


			} finally {
				replyMethod.releaseConnection();
			}

		} catch(Exception e) {
			e.printStackTrace();
			throw new ProtocolException(e);
		}
	}

	/**
	 * Gets the http client.
	 *
	 * @return the http client
	 * @throws ProtocolException  thrown if a protocol error occurs
	 */
	public RIDCHttpClient getHttpClient() throws ProtocolException {
		if (m_httpClient == null) {
			m_httpClient = createHttpClient();
		}
		return m_httpClient;
	}

	/**
	 * Creates the http client.
	 *
	 * @return the RIDC http client
	 * @throws ProtocolException  thrown if a protocol error occurs
	 */
	protected RIDCHttpClient createHttpClient() throws ProtocolException {

		try {
			return RIDCHttpClientUtils.createHttpClient(getHttpProtocol().getClientConfig(), false);
		} catch (IdcClientException e) {
			throw new ProtocolException(e);
		}
	}

	/**
	 * Sets the http client.
	 *
	 * @param httpClient The RIDC http client
	 */
	public void setHttpClient(RIDCHttpClient httpClient) {
		m_httpClient = httpClient;
	}


	//===========================================    Private methods  ========================================================

	/**
	 * Copy selected http client config settings to a new config
	 * @param httpClientConfig
	 * @return
	 */
	private IdcHttpClientConfig createHttpClientConfigCopy(IdcHttpClientConfig httpClientConfig) {
		// Only connection, proxy and content settings are carried over; the connection string is
		// set by each caller.
		IdcHttpClientConfig clientConfig = new IdcHttpClientConfig();
		clientConfig.setHttpLibrary(httpClientConfig.getHttpLibrary());
		clientConfig.setContentType(httpClientConfig.getContentType());
		clientConfig.setSecurityRealm(httpClientConfig.getSecurityRealm());

		//proxy settings
		clientConfig.setNonProxyHosts(httpClientConfig.getNonProxyHosts());
		clientConfig.setUseSystemProxy(httpClientConfig.isUseSystemProxy());
		clientConfig.setProxyHost(httpClientConfig.getProxyHost());
		clientConfig.setProxyPort(httpClientConfig.getProxyPort());
		clientConfig.setProxyRealm(httpClientConfig.getProxyRealm());
		clientConfig.setProxyUsername(httpClientConfig.getProxyUsername());
		clientConfig.setProxyPassword(httpClientConfig.getProxyPassword());
		String httpUrlFact = httpClientConfig.getProperty("httpurlconnection.httpURLConnectionFactory");
		if(httpUrlFact != null) {
			clientConfig.setProperty("httpurlconnection.httpURLConnectionFactory", httpUrlFact);
		}
		return clientConfig;
	}

	/**
	 * Gets the value of the charset parameter in the content-type header or returns UTF-8
	 * @param pingMethod
	 * @return
	 * @throws ProtocolException
	 */
	private String getCharsetFromContentType(RIDCHttpMethod pingMethod) throws ProtocolException {

		String charset = "UTF-8";
		RIDCHttpHeader contentTypeHeader = pingMethod.getResponseHeader("Content-Type");
		String contentType = (contentTypeHeader == null)? null: contentTypeHeader.getValue();
		// Example: "text/html; charset=ISO-8859-1; x=y" yields ISO-8859-1; an absent header,
		// absent parameter or empty value yields UTF-8.
		int charsetIdx = (contentType == null)? -1: contentType.indexOf("charset=");
		if(charsetIdx != -1) {
			// 8 is the length of charset=.
			String charsetValue = contentType.substring(charsetIdx+8);
			if(charsetValue != null) {
				charsetIdx = charsetValue.indexOf(";");
				if(charsetIdx != -1) {
					charsetValue = charsetValue.substring(0,charsetIdx);
				}
				charsetValue = charsetValue.trim();
				charset = charsetValue.length() > 0 ? charsetValue: charset;
			}
		}
		return charset;
	}

	private String extractRequestIdFromResponseBody(String body) {
		String requestId = null;
		// Takes the first value attribute after the request_id name, so the login page must put
		// value after name in that input; a form with no value attribute following it is not
		// handled here.
		int index = body.indexOf("name=\"request_id");
		if(index != -1) {
			index = body.indexOf("value=\"", index);
			// 7 is the length of value=" so the substring starts at the first character of the id.
			String tmpStr = body.substring(index + 7);
			requestId = tmpStr.substring(0, tmpStr.indexOf("\""));
		}
		return requestId;
	}

	private boolean isOAMLoginPageRendered(RIDCHttpMethod pingMethod)
			throws ProtocolException, URISyntaxException {
		boolean oamLogin = false;
		// The ping must end, after redirects, on the OAM obrareq.cgi path with an HTML page to
		// count as the login page.
		if (pingMethod.getStatusCode() == java.net.HttpURLConnection.HTTP_OK) {
			String path = pingMethod.getURI().getPath();
			RIDCHttpHeader contentTypeHeader = pingMethod.getResponseHeader("Content-Type");

			oamLogin =    contentTypeHeader != null
					&& 	  contentTypeHeader.getValue().startsWith("text/html")
					&&	  "/oam/server/obrareq.cgi".equals(path);
		}
		return oamLogin;
	}

	private boolean isOAMEncryptedReplyPageRequested(RIDCHttpMethod postMethod)
			throws ProtocolException, URISyntaxException {
		boolean oamCredReplyPage = false;
		if (postMethod.getStatusCode() == java.net.HttpURLConnection.HTTP_MOVED_TEMP) {
			String location = getLocationHeaderValue(postMethod);
			oamCredReplyPage =  location != null && location.contains("/obrar.cgi?encreply=");
		}		return oamCredReplyPage;
	}

	private boolean isLoginFailedPageRendered(RIDCHttpMethod postMethod)
			throws ProtocolException, URISyntaxException {
		boolean loginFailed = false;
		if (postMethod.getStatusCode() == java.net.HttpURLConnection.HTTP_OK) {
			RIDCHttpHeader contentTypeHeader = postMethod
					.getResponseHeader("Content-Type");
			if (contentTypeHeader != null
					&& contentTypeHeader.getValue().startsWith("text/html")) {
				String charset = getCharsetFromContentType(postMethod);
				try {
					String responseBody = StreamUtil.getStringFromStream(
							postMethod.getResponseBodyAsStream(), charset);
					//check for the action=/oam/server/auth_cred_submit in login page
					loginFailed = responseBody.indexOf("action=\"/oam/server/auth_cred_submit\"") != -1;
				} catch (IOException e) {
					throw new ProtocolException(e);
				}
			}
		}
		return loginFailed;
	}

	private boolean isPingServerResponseRendered(RIDCHttpMethod method) throws ProtocolException,
	URISyntaxException {
		IdcHttpClientConfig httpClientConfig = getHttpProtocol().getClientConfig();
		// Matched by suffix of the full URI, so a query string appended after the ping service
		// makes this false.
		return method.getStatusCode() == java.net.HttpURLConnection.HTTP_OK
				&&  method.getURI().toString().trim().endsWith(httpClientConfig.getPingService());
	}

	private String getLocationHeaderValue(RIDCHttpMethod pingMethod)
			throws ProtocolException {
		RIDCHttpHeader locationHeader = pingMethod.getResponseHeader("Location");
		return (locationHeader == null)? null: locationHeader.getValue();
	}

	/**
	 * Throws form validation exception.
	 *
	 * @param postMethod The executed post method
	 * @throws ProtocolException the form validation exception
	 */
	protected void throwFormValidateException(RIDCHttpMethod postMethod) throws ProtocolException {
		// Header reading failures are ignored so the form validation error is still thrown, with
		// whatever headers were read.
		Map<String, String> headers = new HashMap<String, String>();
		try {
			List<RIDCHttpHeader>  responseHeaders = postMethod.getResponseHeaders();
			for (RIDCHttpHeader responseHeader : responseHeaders) {
				headers.put(responseHeader.getName(), responseHeader.getValue());
			}
		} catch(Exception e) {
			// ignore, no headers
		}
		throw new HttpProtocolException(RIDCMessages.protocol_form_validation_failed(), postMethod.getStatusCode(), headers);
	}

	/**
	 * Throws failed authentication exception.
	 *
	 * @param method The executed method
	 * @throws ProtocolException the failed authentication exception
	 */
	protected void throwFailedAuthenticationException(RIDCHttpMethod method) throws ProtocolException {
		Map<String, String> headers = new HashMap<String, String>();
		try {
			List<RIDCHttpHeader>  responseHeaders = method.getResponseHeaders();
			for (RIDCHttpHeader responseHeader : responseHeaders) {
				headers.put(responseHeader.getName(), responseHeader.getValue());
			}
		} catch(Exception e) {
			// ignore, no headers
		}

		String responseBody = null;
		RIDCHttpHeader contentTypeHeader = method.getResponseHeader("Content-Type");

		// The body is read only for HTML responses and is attached to the exception and the trace
		// log.
		if (contentTypeHeader != null && contentTypeHeader.getValue().startsWith("text/html")) {
			String charset = getCharsetFromContentType(method);
			try {
				responseBody = StreamUtil.getStringFromStream(method.getResponseBodyAsStream(), charset);
			} catch (IOException e) {
				//ignore.	No response body available.
			}
		}
		if(m_log.isLogEnabled(ILog.Level.TRACE)) {
			String uri = null;
			try {
				uri = method.getURI().toString();
			} catch (URISyntaxException e) {
				//not important
			}
			m_log.log(String.format("[<>]%s [ERROR: Unexpected OAM Response]\nURI: %s ; Status Code: %s\n%s", getLogId(), uri,  method.getStatusCode(), responseBody), ILog.Level.TRACE);
		}

		throw new HttpProtocolException(RIDCMessages.protocol_oam_authentication_failed(), method.getStatusCode(), headers, responseBody);
	}

}
