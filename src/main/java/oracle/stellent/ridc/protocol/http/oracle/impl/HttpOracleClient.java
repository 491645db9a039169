/*
 * Adapts one HTTPClient library connection to the RIDC client interface. The connection uses
 * CustomCookieModule in place of the library's cookie module, and its context is this client
 * object. Cookies and authorization entries registered through the library's static calls are
 * therefore kept per client. Credentials are registered as both Basic and Digest entries, and the
 * two entries are kept in fields so that resetState can remove them. resetState rebuilds the
 * connection with the same setup, keeping the timeout and the proxy host and port. GET and POST
 * methods made here reach the connection through getDelegateObject.
 */
package oracle.stellent.ridc.protocol.http.oracle.impl;

import HTTPClient.AuthorizationInfo;
import HTTPClient.Codecs;
import HTTPClient.Cookie;
import HTTPClient.CookieModule;
import HTTPClient.HTTPConnection;
import HTTPClient.HttpClientConfiguration;
import HTTPClient.NVPair;
import HTTPClient.ProtocolNotSuppException;

import java.net.URL;
import java.util.Date;
import java.util.List;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.auth.impl.BasicCredentials;
import oracle.stellent.ridc.auth.impl.UserNameOnlyCredentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;
import oracle.stellent.ridc.protocol.http.oracle.obj.CustomCookieModule;

/**
 * Oracle HTTP library wrapper HTTP client
 */
public class HttpOracleClient implements RIDCHttpClient {

  static {
    // These setters are static, so they run once when the class loads and apply to the library as
    // a whole, not to one connection.
    HttpClientConfiguration.setStaleSocketCheckEnabled(true);
    HttpClientConfiguration.setSocketIdleTime(10);
  }

  private HTTPConnection m_connection = null;
  private java.net.URL m_connectionUrl;
  private IdcHttpClientConfig m_config;
  private String m_authScope = null;
  private Credentials m_idcCredentials = null;
  private AuthorizationInfo m_basicAuth = null;
  private AuthorizationInfo m_digestAuth = null;
  /**
   * The cookie module class, installed by both the constructor and resetState so a rebuilt
   * connection handles cookies the same way.
   */
  protected static final Class cookie_mod = CustomCookieModule.class;

  /**
   * Creates a client connected to the configured connection string.
   * 
   * @param config the client configuration
   * @throws IdcClientException if the connection string is invalid or its protocol is not supported
   */
  public HttpOracleClient(IdcHttpClientConfig config) throws IdcClientException {
    try {
      m_config = config;
      m_connectionUrl = new URL(config.getConnectionString());
      m_connection = new HTTPConnection(m_connectionUrl);
      // replace the default cookie handling with the custom cookie module
      m_connection.removeModule(CookieModule.class);
      m_connection.addModule(cookie_mod, 1);
      // Using this client as the context keys the cookies and authorization entries below to this
      // client instead of sharing them with other connections.
      m_connection.setContext(this);
      m_connection.setAllowUserInteraction(false);
    } catch (java.net.MalformedURLException exception) {
      throw new IdcClientException(exception);
    } catch (ProtocolNotSuppException exception) {
      throw new IdcClientException(exception);
    }
  }

  @Override
  public void addCookie(RIDCCookie idcCookie) {
    if (null != idcCookie) {
      Date expires = null;
      int maxAge = idcCookie.getMaxAge();
      // A max age of zero or less leaves no expiry date. The multiply uses a long so that large
      // ages don't overflow int; for example, 3600 gives now plus 3,600,000 ms.
      if (maxAge > 0) {
        expires = new Date(System.currentTimeMillis() + maxAge * 1000L);
      }

      Cookie cookie =
          new Cookie(idcCookie.getName(), idcCookie.getValue(), idcCookie.getDomain(), idcCookie
              .getPath(), expires, idcCookie.isSecure());
      CustomCookieModule.addCookie(cookie, m_connection.getContext());
    }
  }

  @Override
  public List<RIDCCookie> getCookies() {
    List<RIDCCookie> idcCookies = new java.util.ArrayList<RIDCCookie>();

    // Expired cookies are skipped. For the rest, maxAge is the number of whole seconds left, or -1
    // when there is no expiry. For example, an expiry 90,500 ms ahead gives 90. The value is
    // capped at Integer.MAX_VALUE before the int cast so that a far-off date can't wrap to a
    // negative.
    Cookie[] cookies = CustomCookieModule.listAllCookies(m_connection.getContext());
    if (null != cookies && cookies.length > 0) {
      for (int i = 0; i < cookies.length; i++) {
        Cookie cookie = cookies[i];
        if (!cookie.hasExpired()) {
          long maxAge = -1;

          if (null != cookie.expires()) {
            maxAge = (cookie.expires().getTime() - System.currentTimeMillis()) / 1000;
            if (maxAge > Integer.MAX_VALUE) {
              maxAge = Integer.MAX_VALUE;
            }
          }

          RIDCCookie idcCookie =
              new RIDCCookie(cookie.getDomain(), cookie.getName(), cookie.getValue(), cookie
                  .getPath(), (int) maxAge, cookie.isSecure());
          idcCookies.add(idcCookie);
        }
      }
    }
    return idcCookies;
  }

  @Override
  public void clear() {
    // This only forgets the stored entries. Unlike resetState, it doesn't remove them from the
    // context, so they stay registered there.
    m_basicAuth = null;
    m_digestAuth = null;
  }

  @Override
  public void resetState() {
    if (null != m_connection) {
      // Cookies and stored authorization entries are removed under the old connection's context
      // before the connection is replaced.
      m_connection.stop();

      Object context = m_connection.getContext();
      CustomCookieModule.discardAllCookies(context);

      if (null != m_basicAuth) {
        AuthorizationInfo.removeAuthorization(m_basicAuth, context);
        m_basicAuth = null;
      }

      if (null != m_digestAuth) {
        AuthorizationInfo.removeAuthorization(m_digestAuth, context);
        m_digestAuth = null;
      }
    }

    // The old connection is kept only so that its proxy host and port can be copied to the new
    // one.
    HTTPConnection previous = m_connection;
    try {
      m_connection = new HTTPConnection(m_connectionUrl);
      // Set up as the constructor and the client factory set up a new connection: the custom
      // cookie module, the socket timeout and the proxy.
      m_connection.removeModule(CookieModule.class);
      m_connection.addModule(cookie_mod, 1);
      m_connection.setContext(this);
      m_connection.setAllowUserInteraction(false);
      // This goes through setSocketTimeout, so the configured value is doubled here just as it is
      // for a fresh client.
      setSocketTimeout(m_config.getSocketTimeout());
      if (null != previous) {
        m_connection.setCurrentProxy(previous.getProxyHost(), previous.getProxyPort());
      }
    } catch (ProtocolNotSuppException exception) {
      throw new IllegalStateException(exception);
    }
  }

  @Override
  public void setAuthenticationPreemptive(boolean preemptive) {
    // Preemptive mode only has an effect after setCredentials has stored a Basic entry. It then
    // adds the connection URL's path to that entry. Passing false changes nothing.
    if (preemptive) {
      if (null != m_basicAuth) {
        m_basicAuth.addPath(m_connectionUrl.getPath());
      }
    }
  }

  @Override
  public void setCredentials(String scope, Credentials idcCredentials) {
    // The scope and credentials are stored even when null; canBasicAuthenticate reads them later
    // to decide on a Basic retry.
    m_authScope = scope;
    m_idcCredentials = idcCredentials;

    if (null != idcCredentials) {
      String host = m_connection.getHost();
      int port = m_connection.getPort();
      String realm = m_config.getSecurityRealm();
      Object context = m_connection.getContext();
      if (idcCredentials instanceof BasicCredentials) {
        // add both basic and digest authorization to the context and let
        // the HttpOracle lib perform the appropriate one.
        BasicCredentials basicCreds = (BasicCredentials) idcCredentials;

        m_basicAuth = addBasicAuthorization(host, port, realm, basicCreds.getUserName(),
              basicCreds.getPassword(), context);

        AuthorizationInfo.addDigestAuthorization(host, port, realm,
              basicCreds.getUserName(), basicCreds.getPassword(), context);
        // The Digest entry just registered is looked up by host, port and realm so that resetState
        // can remove it later.
        m_digestAuth = AuthorizationInfo.getAuthorization(host, port, "Digest", realm, context);
      } else if (idcCredentials instanceof UserNameOnlyCredentials) {
        UserNameOnlyCredentials userCreds = (UserNameOnlyCredentials) idcCredentials;
        m_basicAuth = addBasicAuthorization(host, port, realm, userCreds.getUserName(), null,
              context);
        AuthorizationInfo.addDigestAuthorization(host, port, realm,
              userCreds.getUserName(), null, context);
        m_digestAuth = AuthorizationInfo.getAuthorization(host, port, "Digest", realm, context);
      }
    }
  }

  @Override
  public void setProxy(String proxyHost, int proxyPort, String proxyUsername,
      String proxyPassword, String proxyRealm) {
    // The proxy host and port are always set. Proxy authorization is registered only when a user
    // name is given, and it isn't kept in a field, so resetState doesn't remove it.
    m_connection.setCurrentProxy(proxyHost, proxyPort);
    if (!StringTools.isEmpty(proxyUsername)) {
      Object context = m_connection.getContext();

      // register both basic and digest authorization for the proxy
      AuthorizationInfo.addBasicAuthorization(proxyHost, proxyPort, proxyRealm, proxyUsername,
          proxyPassword, context);
      AuthorizationInfo.addDigestAuthorization(proxyHost, proxyPort, proxyRealm, proxyUsername,
          proxyPassword, context);
    }
  }

  @Override
  public void setSocketTimeout(int socketTimeout) {
    // The read timeout is twice the socket timeout; for example, 30 gives 60. The library has no
    // separate connect timeout.
    m_connection.setTimeout(socketTimeout * 2);
  }

  @Override
  public HttpOracleGetMethod getGetMethod(String url) {
    // A malformed URL surfaces as an unchecked IllegalStateException, since this method declares
    // no checked exceptions.
    java.net.URL u = null;
    try {
      u = new java.net.URL(url);
    } catch (java.net.MalformedURLException exception) {
      throw new IllegalStateException(exception);
    }
    return new HttpOracleGetMethod(u, this);
  }

  @Override
  public HttpOraclePostMethod getPostMethod(String url) {
    java.net.URL u = null;
    try {
      u = new java.net.URL(url);
    } catch (java.net.MalformedURLException exception) {
      throw new IllegalStateException(exception);
    }
    return new HttpOraclePostMethod(u, this);
  }

  @Override
  public HTTPConnection getDelegateObject() {
    return m_connection;
  }

  protected IdcHttpClientConfig getConfig() {
    return m_config;
  }

  boolean canBasicAuthenticate() {
    // True only when the scope is exactly "any" and the stored credentials are BasicCredentials.
    // The GET method checks this before retrying with Basic authorization.
    return "any".equals(m_authScope) && null != m_idcCredentials
        && m_idcCredentials instanceof BasicCredentials;
  }

  AuthorizationInfo addBasicAuthorization(String host, int port, String realm) {
    // Precondition: canBasicAuthenticate returned true. Otherwise this cast fails.
    BasicCredentials credentials = (BasicCredentials) m_idcCredentials;
    return addBasicAuthorization(host, port, realm, credentials.getUserName(), credentials
        .getPassword(), m_connection.getContext());
  }

  static AuthorizationInfo addBasicAuthorization(String host, int port, String realm, String user,
      String passwd, Object context) {
    // The entry carries the base64 of "user:passwd". It is registered in the given context and
    // returned so that the caller can keep it for later removal.
    AuthorizationInfo info = new AuthorizationInfo(host, port, "Basic", realm, Codecs.base64Encode(user
        + ":" + passwd));
    AuthorizationInfo.addAuthorization(info, context);
    return info;
  }
}
