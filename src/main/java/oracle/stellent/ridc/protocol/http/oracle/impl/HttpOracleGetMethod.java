/*
 * Sends a GET over the client's shared connection. The stored headers and form pairs are turned
 * into arrays, and the redirection module is added or removed to match the follow-redirects flag.
 * The request is sent, and request and response details are traced when TRACE logging is on. On a
 * 401 with a Basic challenge, when the client allows it, Basic authorization is registered for the
 * challenged realm and the request is sent once more.
 */
package oracle.stellent.ridc.protocol.http.oracle.impl;

import HTTPClient.HTTPConnection;
import HTTPClient.HTTPResponse;
import HTTPClient.ModuleException;
import HTTPClient.NVPair;
import HTTPClient.ParseException;
import HTTPClient.URI;
import HTTPClient.Util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.util.Vector;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpGetMethod;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * Implements HTTP GET method using the Oracle HTTP client
 */
public class HttpOracleGetMethod extends HttpOracleMethod implements RIDCHttpGetMethod {

  private ILog m_log = LogFactory.getLog(HttpOracleGetMethod.class);
  /**
   * Once set, this stays true for this method object, which stops the retry from recursing more
   * than once and stops any later execute on the same object from retrying.
   */
  private boolean m_basicAuthRetry = false;

  /**
   * Creates a GET method for the given URL.
   * 
   * @param url the request URL
   * @param httpOracleClient the client executing the request
   */
  HttpOracleGetMethod(java.net.URL url, HttpOracleClient httpOracleClient) {
    super(url, httpOracleClient);
  }

  @Override
  public int execute() throws ProtocolException, IOException {
    NVPair[] form_data = new NVPair[m_formData.size()];
    form_data = m_formData.toArray(form_data);

    NVPair[] headers = new NVPair[m_headers.size()];
    headers = m_headers.toArray(headers);

    HTTPConnection con = getRidcClient().getDelegateObject();
    if (m_followRedirects) {
      // This changes the module list of the client's shared connection, so the setting carries
      // over to later requests on the same client until another execute changes it.
      con.addModule(redir_mod, 2);
    } else {
      con.removeModule(redir_mod);
    }

    try {
      // One log ID pairs the request and response trace lines. When no service log is set, it is
      // made from System.nanoTime.
      String logID = m_serviceLog != null ? m_serviceLog.getLogId() : ServiceLog.toId(System.nanoTime());

      logRequest(logID, m_url.getFile(), headers, form_data);

      // getFile is the URL's path plus any query; the form pairs are passed alongside the headers.
      m_response = con.Get(m_url.getFile(), form_data, headers);

      int statusCode = m_response.getStatusCode();

      logResponse(logID);

      // retry once with basic authorization for the challenged realm
      if (!m_basicAuthRetry && m_client.canBasicAuthenticate() && isBasicAuthChallenge(m_response)) {
        String realm = getWWWAuthenticateRealm(m_response);
        URI uri = m_response.getEffectiveURI();
        // The host and port come from the effective URI, so after a redirect the entry targets the
        // server that actually sent the challenge.
        m_client.addBasicAuthorization(uri.getHost(), uri.getPort(), realm);
        m_basicAuthRetry = true;
        // The whole request is sent again, and the retry's status is returned. The flag set above
        // makes the retry fall through to return its status.
        return execute();
      } else {
        return statusCode;
      }
    } catch (ModuleException exception) {
      throw new ProtocolException(exception);
    } catch (ParseException e) {
      throw new ProtocolException(e);
    }
  }

  private static boolean isBasicAuthChallenge(HTTPResponse response) throws IOException,
      ModuleException {
    // Only a 401 whose WWW-Authenticate value starts with "Basic " counts. A Digest challenge, for
    // example, returns false.
    if (response.getStatusCode() != HttpURLConnection.HTTP_UNAUTHORIZED) {
      return false;
    }
    String authHeader = response.getHeader("WWW-Authenticate");
    return authHeader != null && authHeader.startsWith("Basic ");

  }

  private static String getWWWAuthenticateRealm(HTTPResponse response) throws ParseException,
      IOException, ModuleException {
    // Precondition: isBasicAuthChallenge was true. For example, Basic realm="idc" becomes
    // realm="idc" after the prefix is cut, and the parsed realm is idc.
    String authHeader = response.getHeader("WWW-Authenticate").substring("Basic ".length());
    Vector header = Util.parseHeader(authHeader, false);
    return Util.getElement(header, "realm").getValue();
  }

  private void logRequest(String logID, String dest, NVPair[] headers, NVPair[] formData) {
    if (m_log.isLogEnabled(ILog.Level.TRACE)) {
      StringBuilder sb = new StringBuilder();
      sb.append("GET ").append(dest).append("\n");
      sb.append("Client cookies: \n");
      for (RIDCCookie cookie : getRidcClient().getCookies()) {
        sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain())
            .append("\n");
      }

      sb.append("Request headers: \n");
      for (int i = 0; i < headers.length; i++) {
        NVPair p = headers[i];
        sb.append("  ").append(p.getName()).append(": ").append(p.getValue());
        sb.append("\n");
      }

      sb.append("Request form data: \n");
      for (int i = 0; i < formData.length; i++) {
        NVPair p = formData[i];
        sb.append("  ").append(p.getName()).append(": ");
        // Values are masked when the trimmed, lower-cased name ends with "password", so both
        // "password" and "userPassword" are hidden.
        sb.append((p.getName() != null && p.getName().trim().toLowerCase().endsWith("password")) ? "########"
            : p.getValue());
        sb.append("\n");
      }

      m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()),
          ILog.Level.TRACE);
    }
  }

  private void logResponse(String logID) throws ProtocolException {
    if (m_log.isLogEnabled(ILog.Level.TRACE)) {
      StringBuilder sb = new StringBuilder();
      sb.append("GET response status: ").append(getStatusCode());
      sb.append(" ").append(getStatusLine()).append("\n");
      try {
        // When the URI can't be built, only the URI line is left out and the rest of the trace is
        // still logged.
        sb.append("URI: ").append(getURI()).append("\n");
      } catch (URISyntaxException e) {
        // do nothing just avoid logging the URI
      }

      sb.append("Client cookies: \n");
      for (RIDCCookie cookie : getRidcClient().getCookies()) {
        sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain())
            .append("\n");
      }

      sb.append("Response headers: \n");
      for (RIDCHttpHeader h : getResponseHeaders()) {
        sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
        sb.append("\n");
      }

      m_log.log(String.format("[<-]%s [RESPONSE]\n%s", logID, sb.toString()), ILog.Level.TRACE);
    }
  }
}
