/*
 * Maps RIDC's HTTP client calls onto one Commons HttpClient 4 DefaultHttpClient. GET and POST
 * methods keep this wrapper and fetch the delegate only when they execute, so they use the client
 * that is current at that moment. resetState swaps in a new delegate that keeps the parameters but
 * loses cookies, credentials and interceptors. clear keeps the delegate and drops its parameters.
 */
package oracle.stellent.ridc.protocol.http.apache4.impl;

import java.io.IOException;
import java.util.List;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.protocol.http.apache4.utils.Apache4Utils;

import org.apache.http.HttpException;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HttpContext;

/**
 * This class is go-between for the RIDC HTTP client API and the Apache 4 implementation of the HTTP client
 * This is wraps the DefaultHttpClient class.
 *
 */

public class HttpApache4Client implements RIDCHttpClient
{
	/**
	 * resetState replaces this client, so a reference taken earlier from getDelegateObject still
	 * points at the old one.
	 */
	DefaultHttpClient client = new DefaultHttpClient();
	
	public HttpApache4Client()
	{
		// Registered under "idcAllCookies" so that a method can select this spec through
		// setCookiePolicy.
		client.getCookieSpecs().register("idcAllCookies", new Apache4CookieSpecFactory());
	}

	public void addCookie(RIDCCookie cookie)
	{
		// Only name, value, domain, path and the secure flag are copied, so the stored cookie has
		// no expiry.
		BasicClientCookie aCookie = new BasicClientCookie(cookie.getName(), cookie.getValue());
		aCookie.setDomain(cookie.getDomain());
		aCookie.setPath(cookie.getPath());
		aCookie.setSecure(cookie.isSecure());

		client.getCookieStore().addCookie(aCookie);
	}

	public void clear()
	{
		// AbstractHttpClient builds fresh default parameters on the next getParams, so the proxy
		// and socket timeout set here are lost.
		client.setParams(null);
	}

	public List<RIDCCookie> getCookies()
	{
		List<Cookie> aCookies = client.getCookieStore().getCookies();
		return Apache4Utils.convert(aCookies);
	}

	public void resetState()
	{
		// The new client keeps the settings of the old one (socket timeout, proxy) and its cookie spec.
		HttpParams params = client.getParams();
		// The new client starts with an empty cookie store and credentials provider and without
		// the preemptive handler, so setCredentials and setAuthenticationPreemptive must be called
		// again.
		client = new DefaultHttpClient();
		client.setParams(params);
		client.getCookieSpecs().register("idcAllCookies", new Apache4CookieSpecFactory());
	}

	public void setAuthenticationPreemptive(boolean authPremptive)
	{
		if (authPremptive)
		{
			client.addRequestInterceptor(preemptiveAuthHandler, 0);
		}
		else
		{
			// Removal goes by class, so it takes out every copy of the handler added earlier.
			client.removeRequestInterceptorByClass(preemptiveAuthHandler.getClass());
		}
	}

	public void setCredentials(String scope, oracle.stellent.ridc.auth.Credentials idcCredentials)
	{
		AuthScope authScope = null;
		if("any".equalsIgnoreCase(scope))
		{
			authScope = AuthScope.ANY;
		}
		else
		{
			// Any text other than "any", in any case, is taken as a host name valid on every port,
			// so "server1" matches server1:80 and server1:16200 alike.
			authScope = new AuthScope(scope, AuthScope.ANY_PORT);
		}
		
		org.apache.http.auth.Credentials apacheCredentials = Apache4Utils.convertCredentials(idcCredentials);

		// When the conversion gives null, nothing is stored, and credentials set earlier for this
		// scope stay.
		if (apacheCredentials != null)
			client.getCredentialsProvider().setCredentials(authScope, apacheCredentials);
	}
	
	public void setProxy(String proxyHost, int proxyPort, String proxyUsername, String proxyPassword, String proxyRealm)
	{
		HttpHost hcProxyHost = new HttpHost(proxyHost, proxyPort);

		if (!StringTools.isEmpty(proxyUsername))
		{
			client.getCredentialsProvider().setCredentials(
				new AuthScope(proxyHost, proxyPort),
				new UsernamePasswordCredentials(proxyUsername, proxyPassword));
		}

		// The proxy is held in the client parameters, so resetState keeps it and clear drops it.
		client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, hcProxyHost);
	}
	
	public void setSocketTimeout(int socketTimeout)
	{
		HttpConnectionParams.setSoTimeout(client.getParams(), socketTimeout);
	}
	
	public HttpApache4GetMethod getGetMethod(String url)
	{
		return new HttpApache4GetMethod(url, this);
	}
	
	public HttpApache4PostMethod getPostMethod(String url)
	{
		return new HttpApache4PostMethod(url, this);
	}

	public DefaultHttpClient getDelegateObject()
	{
		return client;
	}
	
	/**
	 * Runs before each request. When no scheme has been chosen yet and credentials match the
	 * target host and port, it sets Basic auth so the credentials go out with the first request
	 * rather than after a challenge.
	 */
	HttpRequestInterceptor preemptiveAuthHandler = new HttpRequestInterceptor()
	{
	    public void process(final HttpRequest request, final HttpContext context) throws HttpException, IOException
	    {
	        AuthState authState = (AuthState) context.getAttribute(ClientContext.TARGET_AUTH_STATE);
	        CredentialsProvider credsProvider = (CredentialsProvider) context.getAttribute(ClientContext.CREDS_PROVIDER);
	        HttpHost targetHost = (HttpHost) context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);

	        // If not auth scheme has been initialized yet
	        if (authState.getAuthScheme() == null)
	        {
	            AuthScope authScope = new AuthScope(targetHost.getHostName(), targetHost.getPort());
	            // Obtain credentials matching the target host
	            org.apache.http.auth.Credentials creds = credsProvider.getCredentials(authScope);
	            // If found, generate BasicScheme preemtively
	            if (creds != null)
	            {
	                authState.setAuthScheme(new BasicScheme());
	                authState.setCredentials(creds);
	            }
	        }
	    }

	};
}
