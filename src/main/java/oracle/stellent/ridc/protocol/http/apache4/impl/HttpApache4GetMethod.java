package oracle.stellent.ridc.protocol.http.apache4.impl;

import java.net.URISyntaxException;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpGetMethod;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;

import org.apache.http.Header;
import org.apache.http.client.methods.HttpGet;

/**
 * This class is go-between for the RIDC HTTP client API and the Apache 4 implementation of the HTTP client
 * This is wraps the HttpGet class.
 * 
 *
 */
public class HttpApache4GetMethod extends HttpApache4Method<HttpGet> implements RIDCHttpGetMethod
{
	private ILog m_log = LogFactory.getLog(HttpApache4GetMethod.class);

	/**
	 * The URL must parse as a URI, or HttpGet throws.
	 */
	public HttpApache4GetMethod(String url, HttpApache4Client httpApache4Client)
	{
		method = new HttpGet(url);
		this.httpClient = httpApache4Client;
	}

	@Override
	protected void logRequest(String logID, HttpGet method)
	{
		// Avoid doing any work, if not in log
		if (m_log.isLogEnabled(ILog.Level.TRACE))
		{
			StringBuilder sb = new StringBuilder(); 
			sb.append("GET ");
			// If the URI cannot be formed, the log line is just "GET " and logging goes on.
			try {
				sb.append(getURI());
			} catch (URISyntaxException e) { }
			sb.append("\n");

			sb.append("Client cookies: \n");
			// Lists every cookie in the client's store, not only those sent with this request.
			for (RIDCCookie cookie : getRidcClient().getCookies())
			{
				sb.append("  ").append(cookie.toString());
				sb.append("; domain=").append(cookie.getDomain()).append("\n");
			}

			sb.append("Request headers: \n");
			for (Header h : method.getAllHeaders())
			{
				sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
				sb.append("\n");
			}

			m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
		}
	}
}
