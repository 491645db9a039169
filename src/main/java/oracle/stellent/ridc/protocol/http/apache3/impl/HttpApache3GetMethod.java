package oracle.stellent.ridc.protocol.http.apache3.impl;

import java.net.URISyntaxException;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpGetMethod;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.methods.GetMethod;

/**
 * Implementation of the RIDC interface for get method. This implementation uses Apache Commons HttpClient 3.
 */
public class HttpApache3GetMethod extends HttpApache3Method<GetMethod> implements RIDCHttpGetMethod {
    private ILog m_log = LogFactory.getLog(HttpApache3GetMethod.class);

    /**
     * The method object keeps this client so execute runs on its HttpClient and its cookies.
     */
    public HttpApache3GetMethod(String url, HttpApache3Client httpApache3Client) {
        super();
        this.apacheMethod = new GetMethod(url);
        this.ridcClient = httpApache3Client;
    }

    /**
     * Logs additional useful information about the GET request at trace level.
     *
     * @param logID  - HTTP operation order number
     * @param method - underlying Apache HttpClient method
     */
    @Override
    protected void logRequest(String logID, GetMethod method) {
        // The whole message is built only at trace level, so there is no string work otherwise.
        if (m_log.isLogEnabled(ILog.Level.TRACE)) {
            StringBuilder sb = new StringBuilder();
            sb.append("GET ");
            try {
                // A URI that cannot be parsed is left out of the log rather than stopping the
                // request.
                sb.append(getURI());
            } catch (URISyntaxException e) {
            }
            sb.append("\n");
            sb.append("Client cookies: \n");
            // These are the client's cookies before sending, not only the ones that will match
            // this URL.
            for (RIDCCookie cookie : getRidcClient().getCookies()) {
                sb.append("  " + cookie.toString() + "; domain=" + cookie.getDomain() + "\n");
            }
            sb.append("Request headers: \n");
            for (Header h : method.getRequestHeaders()) {
                sb.append("  ").append(h.getName()).append(": ").append(h.getValue());
                sb.append("\n");
            }
            m_log.log(String.format("[->]%s [STANDARD REQUEST]\n%s", logID, sb.toString()), ILog.Level.TRACE);
        }
    }

}
