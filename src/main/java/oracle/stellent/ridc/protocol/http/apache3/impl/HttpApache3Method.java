/*
 * Base for the GET and POST wrappers: it holds one Apache HttpMethodBase and forwards the header,
 * query string, redirect, cookie-policy and response calls to it, converting between RIDC and
 * Apache types. execute() sends the request: it chooses a log id, calls the logRequest hook, runs
 * the method on the owning client's shared HttpClient, then calls logResponse. Subclass
 * constructors must set apacheMethod and ridcClient, because every forwarding call dereferences
 * the first and execute uses the second. The response accessors read what execute left in the
 * delegate.
 */
package oracle.stellent.ridc.protocol.http.apache3.impl;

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
import oracle.stellent.ridc.common.util.NameValuePair;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.protocol.http.apache3.utils.Apache3Utils;

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.StatusLine;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Abstract representation of the Apache 3 http method (GET/POST).
 * This implementation uses Apache Commons HttpClient 3.
 */
public abstract class HttpApache3Method<M extends HttpMethodBase> implements RIDCHttpMethod {
    /**
     * Null until a subclass constructor assigns it.
     */
    protected M apacheMethod = null;
    protected HttpApache3Client ridcClient;
    /**
     * Optional, and when it is null execute makes its own log id from System.nanoTime().
     */
    protected ServiceLog serviceLog;

    private ILog m_log = LogFactory.getLog(HttpApache3Method.class);

    @Override
    public void releaseConnection() {
        apacheMethod.releaseConnection();
    }

    public M getDelegateObject() {
        return apacheMethod;
    }

    @Override
    public int getStatusCode() {
        return apacheMethod.getStatusCode();
    }

    @Override
    public URI getURI() throws URISyntaxException {
        // Converts through the string form: an Apache URIException becomes an unchecked
        // IllegalArgumentException, while a string that java.net.URI rejects surfaces as
        // URISyntaxException.
        try {
            org.apache.commons.httpclient.URI uri = apacheMethod.getURI();
            return new URI(uri.toString());
        } catch (URIException e) {
            throw new IllegalArgumentException("Invalid uri - " + e.getMessage());
        }
    }

    @Override
    public InputStream getResponseBodyAsStream() throws IOException {
        return apacheMethod.getResponseBodyAsStream();
    }

    @Override
    public void setRequestHeader(String headerName, String headerValue) {
        apacheMethod.setRequestHeader(headerName, headerValue);
    }

    @Override
    public RIDCHttpHeader getResponseHeader(String headerName) {
        Header responseHeader = apacheMethod.getResponseHeader(headerName);
        // Returns null when the response has no such header, so callers must check the result.
        if (responseHeader != null) {
            return new RIDCHttpHeaderImpl(responseHeader.getName(), responseHeader.getValue());
        }
        return null;
    }

    @Override
    public void setQueryString(List<NameValuePair> params) {
        // Replaces any query string already on the method with the converted pairs.
        apacheMethod.setQueryString(Apache3Utils.convert(params));
    }

    @Override
    public List<RIDCHttpHeader> getResponseHeaders() {
        Header[] responseHeaders = apacheMethod.getResponseHeaders();
        return Apache3Utils.convertToRIDCHeaders(responseHeaders);
    }

    @Override
    public String getStatusLine() {
        // A status line exists only after execute has received a response.
        StatusLine statusLine = apacheMethod.getStatusLine();
        return statusLine.toString();
    }

    @Override
    public void setFollowRedirects(boolean followRedirects) {
        apacheMethod.setFollowRedirects(followRedirects);
    }

    @Override
    public void addRequestHeader(String name, String value) {
        apacheMethod.addRequestHeader(name, value);
    }

    @Override
    public void setCookiePolicy(String cookiePolicy) {
        apacheMethod.getParams().setCookiePolicy(cookiePolicy);
    }

    @Override
    public void setParameter(String param, String value) {
        apacheMethod.getParams().setParameter(param, value);
    }

    @Override
    public RIDCHttpClient getRidcClient() {
        return this.ridcClient;
    }

    @Override
    public int execute() throws IOException {
        // Reusing the service log's id gives the request, the response and the service's other log
        // lines the same tag.
        String logID = serviceLog != null ? serviceLog.getLogId() : ServiceLog.toId(System.nanoTime());
        logRequest(logID, apacheMethod);

        // The cookies, credentials, proxy and params set on HttpApache3Client apply here because
        // the request runs on that client's delegate.
        HttpClient httpClient = (HttpClient) getRidcClient().getDelegateObject();
        // An IOException propagates from here, and then the response is not logged.
        int status = httpClient.executeMethod(apacheMethod);
        logResponse(logID, apacheMethod);
        return status;
    }

    @Override
    public void setServiceLog(ServiceLog serviceLog) {
        this.serviceLog = serviceLog;
    }

    /**
     * Hook for logging the method request; does nothing by default.
     *
     * @param logID  - HTTP operation order number
     * @param method - underlying Apache HttpClient method
     */
    protected void logRequest(String logID, M method) {

    }

    /**
     * Logs additional useful information about the method response at trace level.
     *
     * @param logID  - HTTP operation order number
     * @param method - underlying Apache HttpClient method
     */
    protected void logResponse(final String logID, final M method) {
        // The whole report is built only when trace logging is on, so otherwise logging costs
        // nothing.
        if (m_log.isLogEnabled(ILog.Level.TRACE)) {
            StringBuilder sb = new StringBuilder();
            // Only PostMethod is labelled POST, and every other delegate type is labelled GET.
            String m = method instanceof PostMethod ? "POST " : "GET ";
            sb.append(m).append("response status: ").append(getStatusCode());
            sb.append(" ").append(getStatusLine()).append("\n");
            // If the URI cannot be converted, the URI line is simply left out.
            try {
                sb.append("URI: ").append(getURI()).append("\n");
            } catch (URISyntaxException e) {
            }
            sb.append("Client cookies: \n");
            for (RIDCCookie cookie : getRidcClient().getCookies()) {
                sb.append("  " + cookie.toString() + "; domain=" + cookie.getDomain() + "\n");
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
