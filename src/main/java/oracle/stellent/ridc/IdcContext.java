package oracle.stellent.ridc;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.auth.impl.BasicCredentials;
import oracle.stellent.ridc.auth.impl.UserNameOnlyCredentials;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

/**
 * Represents metadata about the current user for a request to the content
 * server: credentials, encoding, user agent, login form, authentication
 * scheme, session cookie name, HTTP headers, cookies and other parameters.
 * <p>
 * A context created without a user name uses the user "anonymous".
 *<P>
 * Basic IdcContext example on creation:
 * <pre>
 *   IdcContext userCtx = new IdcContext("someuser", getPassword());
 *</pre>
 */
public class IdcContext {
    
    public static  final String USER_AGENT ="Java; Stellent CIS 11g";
    public static final String JSESSION_ID = "JSESSIONID";;
    public static final String UCM_SESSION_ID = "IDCCS_SESSIONID";
    public static final String DEFAULT_ENCODING = "UTF-8";
    /**
     * These login forms are public and non-final, so any code can replace them for every context.
     */
    public static LoginForm JAAS_FORM = new LoginForm("j_username", "j_password", "j_security_check", "POST");
    public static LoginForm OAM_SSO_FORM = new LoginForm("userid", "password", "/access/sso", "POST");
    public static LoginForm OIM_SSO_FORM = new LoginForm("ssousername", "password", "/sso/auth", "POST");
    public static final String DEFAULT_USER = "anonymous";
    
    /**
     * Method of authenticating the user against the server.
     *
     *   BasicAuth -- HTTP header authentication.
     *
     *   LoginForm -- The credentials are submitted to a login form. This
     *                method expects the Login Form parameters to be set.
     *
     *   OAM_SSO -- Oracle Access Manager single sign-on.
     *
     *   OAM_11G_WG -- Oracle Access Manager 11g webgate.
     *
     *   OIM_SSO -- Oracle Identity Manager single sign-on.
     *
     *   Generic -- Generic authentication handling.
     */
    public enum HttpAuthScheme {
        BasicAuth,
        LoginForm,
        OAM_SSO,
        OAM_11G_WG,
        OIM_SSO,
        Generic,
        /**
         * Value specified when the filter is explicitly set. 
         */
        CUSTOM
    };
    
    /**
     * The login form used by the client for FORM based authentication.
     */
    public static class LoginForm {
        private String m_usernameField = null;
        private String m_passwordField = null;
        private String m_actionUrl = null;
        private String m_httpMethod = null;
        private Map<String, String> m_parameters = null;
        public LoginForm(String usernameField, String passwordField, String actionUrl, String httpMethod) {
            this(usernameField, passwordField, actionUrl, httpMethod, null);
        }
        public LoginForm(String usernameField, String passwordField, String actionUrl, String httpMethod, Map<String, String> parameter) {
            m_usernameField = usernameField;
            m_passwordField = passwordField;
            m_actionUrl = actionUrl;
            m_httpMethod = httpMethod;
            m_parameters = parameter;
            // A null parameter map becomes an immutable empty map, so getParameters never returns
            // null.
            if (m_parameters == null) {
                m_parameters = Collections.emptyMap();
            }
        }
        public String getActionUrl() {
            return m_actionUrl;
        }
        public String getHttpMethod() {
            return m_httpMethod;
        }
        public String getUsernameField() {
            return m_usernameField;
        }
        public String getPasswordField() {
            return m_passwordField;
        }
        public Map<String, String> getParameters() {
            return m_parameters;
        }
    }
     
    private Credentials m_credentials = null;
    private String m_encoding = null;
    private String m_userAgent = USER_AGENT;
    /**
     * A concurrency level of 1 suits a small map touched by few writers; null header names or
     * values are rejected.
     */
    private final Map<String, String> m_headers = new ConcurrentHashMap<String, String>(4, 0.9f, 1);
    /**
     * Volatile so that the double-checked initialization in getCookies publishes the map safely.
     */
    private volatile Map<String, RIDCCookie> m_cookies = null;
    private LoginForm m_loginForm = null;
    private HttpAuthScheme m_authScheme = null;
    private String m_sessionCookie = JSESSION_ID;
    private final Map<String, Object> m_parameters = new ConcurrentHashMap<String, Object>(4, 0.9f, 1);

    /**
     * Constructs an idcuser context for the anonymous user.
     */
    public IdcContext() {
        this(DEFAULT_USER);
    }

    /**
     * Constructs an idcuser context with a user name.
     *
     * @param user user name
     */
    public IdcContext(String user) {
        m_credentials = new UserNameOnlyCredentials(user);
    }
    
    /***
     * Constructs an idcuser context with a user name and password
     * @param user
     * @param password
     */
    public IdcContext(String user, String password) {
        m_credentials = new BasicCredentials(user, password);
    }

    /**
     * Constructs an idc user context with the specified credentials.
     * @param credentials
     */
    public IdcContext(Credentials credentials) {
        m_credentials = credentials;
    }

    /**
     * @deprecated Use the other constructors.
     */
    @Deprecated
    public IdcContext(String user, Credentials credentials) {
        // The deprecated form accepts the user only if it equals the credentials' user name; null
        // credentials fall back to name-only credentials for the user.
        this(credentials);
        if (credentials == null) {
            m_credentials  = new UserNameOnlyCredentials(user);
        } else if (user == null) {
        	m_credentials = credentials;
        } else {
            if (user.equals(getCredentials().getUserName()) == false) {
                throw new IllegalArgumentException(RIDCMessages.context_construction_error().toString());
            }
        }
    }
    
    public String getUser() throws IllegalArgumentException {
        // Throws instead of returning null once logout or setCredentials(null) has cleared the
        // credentials.
        if (m_credentials == null) {
            throw new IllegalArgumentException(RIDCMessages.null_credentials().toString());
        }
        return m_credentials.getUserName();
    }
    
    /**
     * @deprecated User name cannot be set after the context has been created.
     */
    @Deprecated
    public void setUser(String user) {
        // Always throws; the user name comes only from the credentials.
        throw new IllegalArgumentException(RIDCMessages.invalid_method("IdcContext.setUserName()").toString());
    }
    
    /**
     * Returns true if the context has any credentials set.
     * @return
     */
    public boolean hasCredentials() {
        return m_credentials != null;
    }

    /**
     * @return The credentials, or null if none are set.
     */
    public Credentials getCredentials() {
        return m_credentials;
    }

	public void setCredentials(Credentials credentials) {
		m_credentials = credentials;
	}


    /**
     * The encoding. Defaults to UTF-8 unless specified by the user.
     *
     * @return encoding
     */
    public String getEncoding() {
        // Lazily resolves a null encoding, including one explicitly set to null, to UTF-8.
        if (m_encoding == null) {
            m_encoding = DEFAULT_ENCODING;
        }
        return m_encoding;
    }

    public void setEncoding(String encoding) {
        this.m_encoding = encoding;
    }
    
    /**
     * The user agent string.
     * 
     * @return The user agent.
     */
    public String getUserAgent() {
        return m_userAgent;
    }

    public void setUserAgent(String userAgent) {
        this.m_userAgent = userAgent;
    }
    
    /**
     * The form used to submit credentials.
     * @return Form URL and param names.
     */
    public LoginForm getLoginForm() {
        return m_loginForm;
    }
    
    public void setLoginForm(LoginForm loginForm) {
        this.m_loginForm = loginForm;
    }
    
    /**
     * The HTTP authentication scheme.
     */
    public HttpAuthScheme getAuthScheme() {
        return m_authScheme;
    }

    public void setAuthScheme(HttpAuthScheme method) {
        this.m_authScheme = method;
    }
    
    /**
     * The name of the HTTP cookie used to track the session.  
     */
    public String getSessionCookie() {
        return m_sessionCookie;
    }

    public void setSessionCookie(String value) {
        this.m_sessionCookie = value;
    }
    
    
    /**
     * Adds an HTTP header to be sent with the request.
     *
     * @param name the name of the header
     * @param value the value of the given header
     */
    public void addHeader(String name, String value) {
        m_headers.put(name, value);
    }

    /**
     * Return the HTTP header for the given name.
     *
     * @param name the name of the header
     * @return the value of the given header
     */
    public String getHeader(String name) {
        return m_headers.get(name);
    }

    /**
     * Return a set of header names.
     * @return
     */
    public Set<String> getHeaderNames(){
    	return Collections.unmodifiableSet(m_headers.keySet());
    }
    
    public void clearHeaders() {
        m_headers.clear();
    }

    public Map<String, String> getHeaders() {
        // Returns the live header map, so callers can change the headers directly.
        return m_headers;
    }

    /**
     * Sets all cookies from a cookie map.
     * @param cookies map of all the cookies
     */
    public void setCookies(Map<String, RIDCCookie> cookies) {
        // Wraps the given map without copying it, so later changes to the caller's map still show
        // through; a null argument throws.
        m_cookies = Collections.unmodifiableMap(cookies);
    }

    /**
     * Returns all cookies as a map
     * @return map of all cookies (unmodifiable)
     */
    public Map<String, RIDCCookie> getCookies() {
        Map<String, RIDCCookie> cookies = m_cookies;
        if (cookies == null) {
            // Double-checked under the context's lock so concurrent first calls all see one empty
            // map.
            synchronized (this) {
                cookies = m_cookies;
                if (cookies == null) {
                    m_cookies =  cookies = Collections.emptyMap();
                }
            }
        }
        return cookies;
    }


    /**
     * Gets the cookie for the given name.
     *
     * @param name cookie name to retrieve
     * @return the cookie object.
     */
    public RIDCCookie getCookie(String name) {
        // Reads the field once, avoiding a null map, but never initializes it.
        return (m_cookies != null) ? m_cookies.get(name) : null;
    }

    /**
     * Return a set of cookie names.
     * @return
     */
    public Set<String> getCookieNames(){
        if (m_cookies != null) {
            return Collections.unmodifiableSet(m_cookies.keySet());
        }
        return Collections.emptySet();
    }

    public void clearCookies() {
        // Sets an empty map instead of null so later reads never lazily reinitialize.
        m_cookies = Collections.emptyMap();
    }

    /**
     * Useful for extra data inputted by filters
     * @param key
     * @param value
     */
    public void setParameter(String key, Object value) {
        // Neither key nor value may be null, because the map is a ConcurrentHashMap.
        m_parameters.put(key ,value);
    }
    public Object getParameter(String key) {
        return m_parameters.get(key);
    }
    
    public String getParameterAsString(String key) {
        String value = null;
        Object o = getParameter(key);
        if (o != null) {
            if (o instanceof String) {
                value = (String) o;
            } else if (o instanceof Boolean) {
                // Booleans give "true" or "false"; other types use toString, matching
                // String.valueOf for Integer.
                value = ((Boolean)o) ? "true" : "false";
            } else if (o instanceof Integer) {
                value = String.valueOf(o);
            } else {
                value = o.toString();
            }
        }
        return value;
    }
    
    public Set<String> getParameterNames() {
        return Collections.unmodifiableSet(m_parameters.keySet());
    }
    
    public void clearParameters() {
        m_parameters.clear();
    }
    
    public Map<String, Object> getParameters() {
        return m_parameters;
    }
}
