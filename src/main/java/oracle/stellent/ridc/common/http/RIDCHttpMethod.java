/*
 * Describes one HTTP request and its response independently of the client stack underneath. A
 * caller sets headers, parameters, query string, cookie policy and redirect handling, then calls
 * execute, and reads status, headers and body from the same object afterwards. getRidcClient links
 * back to the client that created the method. Response accessors can throw ProtocolException, and
 * releaseConnection lets the caller hand the connection back when done.
 */
package oracle.stellent.ridc.common.http;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import oracle.stellent.ridc.common.util.NameValuePair;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.protocol.ProtocolException;

public abstract interface RIDCHttpMethod {
    public abstract void addRequestHeader(String name, String value);

    public abstract InputStream getResponseBodyAsStream()
            throws IOException, ProtocolException;

    public abstract RIDCHttpHeader getResponseHeader(String name)
            throws ProtocolException;

    public abstract List<RIDCHttpHeader> getResponseHeaders()
            throws ProtocolException;

    public abstract int getStatusCode()
            throws ProtocolException;

    public abstract String getStatusLine()
            throws ProtocolException;

    public abstract URI getURI()
            throws URISyntaxException;

    public abstract void releaseConnection();

    public abstract void setCookiePolicy(String policy);

    public abstract void setFollowRedirects(boolean followRedirects);

    public abstract void setParameter(String name, String value);

    public abstract void setQueryString(List<NameValuePair> params);

    public abstract void setRequestHeader(String name, String value);

    public abstract RIDCHttpClient getRidcClient();

    /**
     * Sends the request with everything configured so far and returns an int result; set headers,
     * parameters and entity before this call.
     */
    public abstract int execute()
            throws IOException, ProtocolException;

    public abstract void setServiceLog(ServiceLog serviceLog);
}
