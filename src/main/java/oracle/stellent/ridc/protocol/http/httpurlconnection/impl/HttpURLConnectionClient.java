/*
 * Keeps the state shared by the GET and POST methods it creates, each of which is handed this
 * client. That state is a cookie store tied to the server's base URI, credentials, a preemptive
 * flag, a proxy with its Basic authorization, and a socket timeout. Connections come from a
 * factory: by default one that goes through the proxy when one is set, or else a class named in
 * the config. resetState drops cookies and credentials but keeps the proxy and the timeout.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpGetMethod;
import oracle.stellent.ridc.common.http.RIDCHttpPostMethod;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;

/**
 * HTTP client over the JDK's HttpURLConnection: it keeps the cookies, the credentials, the proxy
 * and the timeout that its methods use.
 */
public class HttpURLConnectionClient implements RIDCHttpClient {

    public static final String PROP_URL_CONNECTION_FACTORY = "httpurlconnection.httpURLConnectionFactory";

    private final URI baseUri;
    /**
     * An in-memory store from a fresh CookieManager; both clear and resetState empty it.
     */
    CookieStore cookieStore = new CookieManager().getCookieStore();
    final HttpURLConnectionFactory urlConnectionFactory;
    int socketTimeout = -1;
    /**
     * Null when the proxy has no user name; otherwise it is a ready Basic header value.
     */
    String proxyAuthorization = null;
    boolean preemptiveAuthentication = false;
    Credentials idcCredentials = null;
    private Proxy proxy = null;

    public HttpURLConnectionClient(IdcHttpClientConfig config) throws IdcClientException {
        // A malformed connection string makes URI.create throw IllegalArgumentException, not
        // IdcClientException.
        baseUri = URI.create(config.getConnectionString());
        String factoryClass = config.getProperty(PROP_URL_CONNECTION_FACTORY);
        if (StringTools.isEmpty(factoryClass)) {
            // The lambda reads the proxy field on each call, so a proxy set after construction
            // still applies to later connections.
            urlConnectionFactory = url -> (HttpURLConnection) (proxy == null ? url.openConnection() : url.openConnection(proxy));
        } else {
            try {
                // The named class needs an accessible no-argument constructor and must implement
                // HttpURLConnectionFactory. Any failure, including a ClassCastException, surfaces
                // as an IdcClientException.
                urlConnectionFactory = (HttpURLConnectionFactory) Class.forName(factoryClass).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IdcClientException(e);
            }
        }
    }

    boolean hasBasicCredentials() {
        return idcCredentials instanceof Credentials.BasicCredentials;
    }

    @Override
    public void addCookie(RIDCCookie cookie) {
        HttpCookie httpCookie = new HttpCookie(cookie.getName(), cookie.getValue());
        httpCookie.setVersion(0);
        if (!StringTools.isEmpty(cookie.getDomain())) {
            httpCookie.setDomain(cookie.getDomain());
        }
        // An empty path becomes "/", so the cookie is sent for every path on the server.
        httpCookie.setPath(StringTools.isEmpty(cookie.getPath()) ? "/" : cookie.getPath());
        httpCookie.setSecure(cookie.isSecure());
        // A max age of zero or less stays at HttpCookie's default of -1, which lasts only for the
        // session.
        if (cookie.getMaxAge() > 0) {
            httpCookie.setMaxAge(cookie.getMaxAge());
        }
        // A cookie without a domain belongs to the server this client talks to.
        cookieStore.add(baseUri, httpCookie);
    }

    @Override
    public void clear() {
        cookieStore.removeAll();
    }

    @Override
    public List<RIDCCookie> getCookies() {
        List<RIDCCookie> cookies = new ArrayList<RIDCCookie>();
        for (HttpCookie cookie : cookieStore.getCookies()) {
            long maxAge = cookie.getMaxAge();
            // HttpCookie holds the max age as a long, so it is capped at Integer.MAX_VALUE before
            // the cast to keep a large age from wrapping negative. A session cookie keeps -1.
            cookies.add(new RIDCCookie(cookie.getDomain(), cookie.getName(), cookie.getValue(), cookie.getPath(),
                                       (int) Math.min(maxAge, Integer.MAX_VALUE), cookie.getSecure()));
        }
        return cookies;
    }

    @Override
    public void resetState() {
        cookieStore.removeAll();
        idcCredentials = null;
        preemptiveAuthentication = false;
    }

    @Override
    public void setAuthenticationPreemptive(boolean preemptive) {
        preemptiveAuthentication = preemptive;
    }

    @Override
    public void setCredentials(String target, Credentials credentials) {
        // Replaces any earlier credentials; only Basic ones make hasBasicCredentials true.
        idcCredentials = credentials;
    }

    @Override
    public void setProxy(String host, int port, String username, String password, String realm) {
        proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(host, port));
        proxyAuthorization = StringTools.isEmpty(username) ? null : BasicAuth.authorization(username, password);
    }

    @Override
    public void setSocketTimeout(int timeout) {
        socketTimeout = timeout;
    }

    @Override
    public RIDCHttpGetMethod getGetMethod(String url) {
        return new HttpURLConnectionGetMethod(url, this);
    }

    @Override
    public RIDCHttpPostMethod getPostMethod(String url) {
        return new HttpURLConnectionPostMethod(url, this);
    }

    @Override
    public Object getDelegateObject() {
        return urlConnectionFactory;
    }
}
