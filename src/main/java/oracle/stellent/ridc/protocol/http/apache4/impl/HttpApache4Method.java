package oracle.stellent.ridc.protocol.http.apache4.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.http.impl.RIDCHttpHeaderImpl;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.HttpUtils;
import oracle.stellent.ridc.common.util.NameValuePair;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.protocol.http.apache4.utils.Apache4Utils;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.ClientPNames;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * This class is go-between for the RIDC HTTP client API and the Apache 4 implementation of the HTTP client
 * This wraps an HttpRequestBase.
 * 
 * This class does the common work, while the GET and POST subclasses do the specifics of the method call.
 * 
 *
 * @param <M> the wrapped Apache request type
 */
public abstract class HttpApache4Method<M extends HttpRequestBase> implements RIDCHttpMethod
{
        /**
         * Set by the subclass constructor; every method here assumes it is non-null.
         */
        protected M method = null;
        /**
         * Null until execute() runs. Every response accessor below needs execute() to have been
         * called first.
         */
        private HttpResponse response;
	private HttpContext context;
	protected HttpApache4Client httpClient;
	protected ServiceLog serviceLog;
	private ILog m_log = LogFactory.getLog(HttpApache4Method.class);

	public void addRequestHeader(String name, String value)
	{
		method.addHeader(name, value);
	}

	public InputStream getResponseBodyAsStream() throws IOException
	{
		return response.getEntity().getContent();
	}

	public RIDCHttpHeader getResponseHeader(String headerName)
	{
		Header[] headers = response.getHeaders(headerName);
		if (headers != null && headers.length > 0)
		{
			// When a header repeats, only its first occurrence is returned.
			return new RIDCHttpHeaderImpl(headers[0].getName(), headers[0].getValue());
		}
		return null;
	}
	
	public List<RIDCHttpHeader> getResponseHeaders()
	{
		Header[] allHeaders = response.getAllHeaders();
		return Apache4Utils.convertToRIDCHeaders(allHeaders);
	}

	public int getStatusCode()
	{
		return response.getStatusLine().getStatusCode();
	}

	@Override
	public String getStatusLine()
	{
		return response.getStatusLine().toString();
	}

	public URI getURI() throws URISyntaxException
	{
		if (context == null)
		{
			// Not executed yet
			return method.getURI();
		}

		HttpUriRequest currentReq = (HttpUriRequest)context.getAttribute("http.request");
		HttpHost currentHost = (HttpHost)context.getAttribute("http.target_host");

		return (currentReq.getURI().isAbsolute()) ?
				currentReq.getURI() : new URI(currentHost.toURI()).resolve(currentReq.getURI());
	}

	public void releaseConnection()
	{
		// Aborts the request instead of reading the body to the end; anything unread is dropped.
		method.abort();
	}

	public void setCookiePolicy(String cookiePolicy)
	{
		HttpClientParams.setCookiePolicy(method.getParams(), cookiePolicy);
	}

	public void setFollowRedirects(boolean followRedirects)
	{
		HttpParams httpParams = method.getParams();
		HttpClientParams.setRedirecting(httpParams, followRedirects);
		// Circular redirects and the limit of 25 are set even when following is turned off.
		httpParams.setBooleanParameter(ClientPNames.ALLOW_CIRCULAR_REDIRECTS, true);
		httpParams.setIntParameter(ClientPNames.MAX_REDIRECTS, 25);
	}

	public void setRequestHeader(String headerName, String headerValue)
	{
		method.setHeader(headerName, headerValue);
	}

	public void setParameter(String param, String value)
	{
		method.getParams().setParameter(param, value);
	}

	public void setQueryString(List<NameValuePair> nvpairList)
	{
		// The query string is always UTF-8 encoded
		String formattedString = URLEncodedUtils.format(Apache4Utils.convertNVPair(nvpairList), "UTF-8");
		// Replaces the whole existing query string rather than adding to it.
		URI uri = HttpUtils.replaceQueryString(method.getURI(), formattedString);
		method.setURI(uri);
	}

	public RIDCHttpClient getRidcClient()
	{
		return httpClient;
	}

	public int execute() throws IOException
	{
		// This will assist users in seeing the same logging for each request/response
		String logID = (serviceLog != null) ? serviceLog.getLogId() : ServiceLog.toId(System.nanoTime());

		// Log standard request information for this HTTP method.
		logRequest(logID, method);

		DefaultHttpClient client = (DefaultHttpClient)getRidcClient().getDelegateObject();

		// A new context on every call makes getURI() reflect this run, not an earlier one.
		context = new BasicHttpContext();
		response = client.execute(method, context);

		// Output HTTP response information.
		logResponse(logID, method, response);

		return response.getStatusLine().getStatusCode();
	}

	/* (non-Javadoc)
	 * @see oracle.stellent.ridc.common.http.RIDCHttpMethod#setServiceLog(oracle.stellent.ridc.common.util.ServiceLog)
	 */
	@Override
	public void setServiceLog(ServiceLog serviceLog)
	{
		this.serviceLog = serviceLog;
	}

	/**
	 * Logs the request of the HTTP method; does nothing unless a subclass overrides it.
	 * 
	 * @param logID
	 * @param method
	 */
	protected void logRequest(String logID, M method)
	{
	}

	/**
	 * logs the response lines, both response and HTTP headers.
	 * 
	 * @param logID
	 * @param method
	 * @param httpResponse
	 */
	protected void logResponse(String logID, M method, HttpResponse httpResponse)
	{
		// Avoid doing any work, if not in log
		if (m_log.isLogEnabled(ILog.Level.TRACE))
		{
			StringBuilder sb = new StringBuilder(); 
			// Any method that is not an HttpPost is logged as GET.
			String m = (method instanceof HttpPost) ? "POST " : "GET ";
			sb.append(m).append("response status: ").append(getStatusCode());
			sb.append(" ").append(getStatusLine()).append("\n");

			try {
				// If the URI cannot be formed, the URI line is left out and logging goes on.
				sb.append("URI: ").append(getURI()).append("\n");
			} catch (URISyntaxException e) { }

			sb.append("Client cookies: \n");
			for (RIDCCookie cookie : getRidcClient().getCookies())
			{
				sb.append("  ").append(cookie.toString());
				sb.append("; domain=").append(cookie.getDomain()).append("\n");
			}

			sb.append("Response headers: \n");
			for (RIDCHttpHeader h : getResponseHeaders())
			{
				sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
				sb.append("\n");
			}

			m_log.log(String.format("[<-]%s [RESPONSE]\n%s", logID, sb.toString()), ILog.Level.TRACE);
		}
	}
}
