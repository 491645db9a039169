/*
 * Wraps one Apache Commons HttpClient 3 instance behind the RIDC client interface and configures
 * its cookie and redirect handling, plus an optional pooled connection manager, when it is built.
 * The proxy, credential, cookie and timeout setters all write into that instance's params or
 * HttpState. GET and POST wrappers from getGetMethod and getPostMethod keep a reference to this
 * client and execute through getDelegateObject(), so they all share those settings and cookies.
 * resetState drops the cookies and both kinds of credentials together.
 */
package oracle.stellent.ridc.protocol.http.apache3.impl;

import java.util.List;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.protocol.http.apache3.utils.AllCookieSpec;
import oracle.stellent.ridc.protocol.http.apache3.utils.Apache3Utils;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.cookie.CookiePolicy;
import org.apache.commons.httpclient.params.HttpClientParams;

/**
 * Implementation of the RIDC interface for interacting with an underlying http client to make the request.
 * This implementation uses Apache Commons HttpClient 3.
 */
public class HttpApache3Client implements RIDCHttpClient {
    /**
     * Assigned only in the constructor, so every method object built from this client runs on the
     * same delegate and state.
     */
    private HttpClient httpClient = null;

    static {
        // Runs once when the class loads, before any instance exists, so methods can pick the
        // custom spec by the name "idcAllCookies" through setCookiePolicy.
        CookiePolicy.registerCookieSpec("idcAllCookies", AllCookieSpec.class);
    }

    /**
     * Initialises new HTTP client
     * @param multithreaded - if true multithreaded connection manager is used for concurrent requests
     */
    public HttpApache3Client(boolean multithreaded) {
        httpClient = new HttpClient();
        HttpClientParams params = httpClient.getParams();
        // Sends all cookies in a single Cookie header rather than one header per cookie.
        params.setParameter(HttpClientParams.SINGLE_COOKIE_HEADER, Boolean.TRUE);
        // With circular redirects allowed, a redirect loop stops only at the limit of 25 set on
        // the next line.
        params.setBooleanParameter(HttpClientParams.ALLOW_CIRCULAR_REDIRECTS, true);
        params.setIntParameter(HttpClientParams.MAX_REDIRECTS, 25);
        if (multithreaded) {
            // set multi threaded connection manager
            MultiThreadedHttpConnectionManager manager = new MultiThreadedHttpConnectionManager();
            // Makes the pool test an idle connection before reusing it, at some cost per request.
            manager.getParams().setStaleCheckingEnabled(true);
            httpClient.setHttpConnectionManager(manager);
        }
    }

    @Override
    public void clear() {
        // Removes every parameter stored at this level, including the constructor's cookie and
        // redirect settings, the socket timeout and the preemptive flag, and none of them are
        // reapplied.
        httpClient.getParams().clear();
    }

    @Override
    public void setSocketTimeout(int socketTimeout) {
        httpClient.getParams().setSoTimeout(socketTimeout);
    }

    @Override
    public void setProxy(String proxyHost, int proxyPort, String proxyUsername, String proxyPassword, String proxyRealm) {
        httpClient.getHostConfiguration().setProxy(proxyHost, proxyPort);
        UsernamePasswordCredentials creds = null;
        // A null or empty user name leaves creds null, which replaces any earlier proxy
        // credentials with none.
        if (!StringTools.isEmpty(proxyUsername)) {
            creds = new UsernamePasswordCredentials(proxyUsername, proxyPassword);
        }
        httpClient.getState().setProxyCredentials(AuthScope.ANY, creds);
    }

    @Override
    public void setCredentials(String any, Credentials idcCredentials) {
        org.apache.commons.httpclient.Credentials credentials = Apache3Utils.getCredentials(idcCredentials);
        // Registered for AuthScope.ANY, so they answer challenges from any host, port, realm and
        // scheme.
        httpClient.getState().setCredentials(AuthScope.ANY, credentials);
    }

    @Override
    public void setAuthenticationPreemptive(boolean preemptive) {
        httpClient.getParams().setAuthenticationPreemptive(preemptive);
    }

    @Override
    public List<RIDCCookie> getCookies() {
        Cookie[] cookies = httpClient.getState().getCookies();
        return Apache3Utils.convert(cookies);
    }

    @Override
    public void addCookie(RIDCCookie cookie) {
        // Copies the RIDC cookie field by field into a new Apache cookie, which the state then
        // stores alongside the server's cookies.
        Cookie apacheCookie = new Cookie(cookie.getDomain(), cookie.getName(), cookie.getValue(), cookie.getPath(), cookie.getMaxAge(), cookie.isSecure());
        httpClient.getState().addCookie(apacheCookie);
    }

    @Override
    public void resetState() {
        // A fresh HttpState discards cookies, server credentials and proxy credentials, while
        // params and the proxy host, held elsewhere, stay.
        httpClient.setState(new HttpState());
    }

    @Override
    public HttpApache3GetMethod getGetMethod(String url) {
        // Passes this client so that execute can reach the shared delegate.
        return new HttpApache3GetMethod(url, this);
    }

    @Override
    public HttpApache3PostMethod getPostMethod(String url) {
        return new HttpApache3PostMethod(url, this);
    }

    @Override
    public HttpClient getDelegateObject() {
        return httpClient;
    }

}
