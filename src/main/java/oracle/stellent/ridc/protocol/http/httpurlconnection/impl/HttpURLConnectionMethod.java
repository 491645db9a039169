/*
 * Runs one HTTP exchange through HttpURLConnection and exposes the result through the
 * RIDCHttpMethod interface. Callers fill the Request with headers, a query string and a cookie
 * policy, then call execute. Each attempt in execute opens a connection, writes headers and
 * cookies, and lets subclasses write a body through writeOutBoundRequest; it then stores the reply
 * as a Response. The loop follows redirects itself and sends basic credentials after a 401
 * challenge, sharing the client's cookie store through one CookieManager. The response accessors
 * read that stored Response, so they are meant for use after execute.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Map;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.http.impl.RIDCHttpHeaderImpl;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.HttpUtils;
import oracle.stellent.ridc.common.util.NameValuePair;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.protocol.ProtocolException;

public abstract class HttpURLConnectionMethod implements RIDCHttpMethod {

    /**
     * Shared with subclasses; request and response entries are only built and written at TRACE
     * level.
     */
    static final ILog LOG = LogFactory.getLog(HttpURLConnectionMethod.class);

    final HttpURLConnectionClient client;
    /**
     * Its uri and headers are changed by execute as redirects and authentication proceed, so it
     * always describes the next attempt.
     */
    final Request request;
    /**
     * Null until execute has run; each attempt replaces it, and it is cleared before a retry.
     */
    private Response response;
    /**
     * Raw policy name; only "idcAllCookies" turns cookie storage on (see getCookiePolicy).
     */
    private String cookiePolicy;

    /**
     * Counts followed redirects across execute; once it passes MAX_REDIRECTS, the 3xx response is
     * returned to the caller unchanged.
     */
    private int redirectCount = 0;
    private static final int MAX_REDIRECTS = 15;

    protected ServiceLog serviceLog = null;

    /**
     * Filled on the first call of getResponseHeaders and returned from then on.
     */
    private List<RIDCHttpHeader> responseHeaders;

    /**
     * The Cookie header value that writeOutBoundRequest last sent, kept so logRequest can print
     * it; null when no cookie matched.
     */
    private String cookieHeader;

    protected HttpURLConnectionMethod(String uri, String method, HttpURLConnectionClient client) {
        this.client = client;
        // URI.create throws IllegalArgumentException for a malformed string.
        this.request = new Request(URI.create(uri), method);
    }

    @Override
    public void addRequestHeader(String name, String value) {
        // Keeps earlier values under the same name; writeOutBoundHeaders later joins them with
        // commas.
        request.headers.add(name, value);
    }

    @Override
    public InputStream getResponseBodyAsStream() throws IOException, ProtocolException {
        return response.getInputStream();
    }

    @Override
    public RIDCHttpHeader getResponseHeader(String headerName) throws ProtocolException {
        String headerValue = null;
        // Names are matched without regard to case by scanning every entry, so "content-type"
        // finds "Content-Type". Only the first value of the first match is used, and null is
        // returned when the name is absent or has no values.
        for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(headerName)) {
                List<String> values = header.getValue();
                headerValue = values != null && values.size() > 0 ? values.get(0) : null;
                break;
            }
        }
        return headerValue != null ? new RIDCHttpHeaderImpl(headerName, headerValue) : null;
    }

    @Override
    public List<RIDCHttpHeader> getResponseHeaders() throws ProtocolException {
        // Each value of a repeated header becomes its own entry, so a header with two values
        // yields two RIDCHttpHeader objects.
        if (responseHeaders == null) {
            List<RIDCHttpHeader> headers = new ArrayList<RIDCHttpHeader>();
            for (Map.Entry<String, List<String>> header : response.headers.entrySet()) {
                String name = header.getKey();
                for (String value : header.getValue()) {
                    headers.add(new RIDCHttpHeaderImpl(name, value));
                }
            }
            responseHeaders = headers;
        }
        return responseHeaders;
    }

    @Override
    public int getStatusCode() throws ProtocolException {
        // An IOException from the connection is passed on wrapped in a ProtocolException.
        try {
            return response.getStatusCode();
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public String getStatusLine() throws ProtocolException {
        try {
            return response.getStatusLine();
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    @Override
    public URI getURI() throws URISyntaxException {
        // Before execute this is the request URI; afterwards it is the URL of the final
        // connection, which after redirects is the last Location target.
        return response != null ? response.getURI() : request.uri;
    }

    @Override
    public void releaseConnection() {
        // Before execute there is no response and nothing to release.
        if (response != null) {
            response.release();
        }
    }

    @Override
    public void setCookiePolicy(String policy) {
        this.cookiePolicy = policy;
    }

    private CookiePolicy getCookiePolicy() {
        // Any other value, including null, gives ACCEPT_NONE, so cookies from responses are not
        // stored.
        if ("idcAllCookies".equals(cookiePolicy)) {
            return CookiePolicy.ACCEPT_ALL;
        } else {
            return CookiePolicy.ACCEPT_NONE;
        }
    }

    @Override
    public void setParameter(String param, String value) {
    }

    /**
     * Joins the pairs as name=value separated by '&', with each side URL-encoded as UTF-8; for
     * example, [(a,1),(b,x y)] gives a=1&b=x+y. POST form bodies use it too.
     */
    static String urlencode(final List<NameValuePair> paramList) {
        StringBuilder encoded = new StringBuilder();
        boolean first = true;
        for (NameValuePair param : paramList) {
            if (!first) {
                encoded.append('&');
            }
            encoded.append(urlEncode(param.getName()));
            encoded.append('=');
            encoded.append(urlEncode(param.getValue()));
            first = false;
        }
        return encoded.toString();
    }

    @Override
    public void setQueryString(final List<NameValuePair> paramList) {
        // Replaces any query string already on the request URI.
        request.uri = HttpUtils.replaceQueryString(request.uri, urlencode(paramList));
    }

    private static final String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s; // should never happen since UTF-8 is required to be supported
        }
    }

    @Override
    public void setRequestHeader(String headerName, String headerValue) {
        // Replaces every earlier value for the name, unlike addRequestHeader.
        request.headers.putSingle(headerName, headerValue);
    }

    @Override
    public HttpURLConnectionClient getRidcClient() {
        return client;
    }

    @Override
    public int execute() throws IOException, ProtocolException {
        // Added before the loop so every attempt asks for compression; Response.decompress undoes
        // gzip or deflate.
        setAcceptEncoding();
        // The id links the request and response trace entries; without a ServiceLog, one is made
        // from the nanosecond clock.
        String logID = (serviceLog != null) ? serviceLog.getLogId() : ServiceLog.toId(System.nanoTime());

        // One manager over the client's shared store lasts for the whole exchange, so cookies set
        // by a redirect response go out on the next hop.
        CookieManager cookieManager = new CookieManager(client.cookieStore, getCookiePolicy());

        URL requestURL = request.uri.toURL();
        boolean redirected = false;
        // Each pass is one attempt on a fresh connection; it returns the status unless a redirect
        // or an authentication retry is chosen.
        for (;;) {
            HttpURLConnection uc = client.urlConnectionFactory.openConnection(requestURL);
            uc.setDoInput(true);
            uc.setRequestMethod(request.method);
            uc.setInstanceFollowRedirects(false); // we implement redirects ourselves
            int timeout = client.socketTimeout;
            // A negative socketTimeout keeps the connection's defaults; zero is passed on and
            // means no timeout.
            if (timeout >= 0) {
                uc.setConnectTimeout(timeout);
                uc.setReadTimeout(timeout);
            }
            // Re-applied on every attempt; when the value is null, nothing is added.
            request.proxyAuthorization(client.proxyAuthorization);
            // Preemptive credentials go only with the first hop; after a redirect they are sent
            // again only if a 401 asks for them.
            if (!redirected && client.preemptiveAuthentication && client.hasBasicCredentials()) {
                request.authorization((Credentials.BasicCredentials) client.idcCredentials);
            }

            // Headers, cookies and any subclass body must be written before getResponseCode, which
            // sends the request and reads the status.
            writeOutBoundRequest(uc, cookieManager);
            logRequest(logID, cookieManager);

            int statusCode = uc.getResponseCode();

            response = new Response(uc);
            try {
                // Stores the Set-Cookie values under the URL the connection actually used, as the
                // cookie policy allows.
                cookieManager.put(response.getURI(), uc.getHeaderFields());
            } catch (URISyntaxException e) {
                throw new ProtocolException(e);
            }

            logResponse(logID);

            boolean retry = false;
            // Only 300, 301, 302 and 303 count as redirects; every other code, 401 aside, is
            // returned at once.
            switch (statusCode) {
                case HttpURLConnection.HTTP_MOVED_PERM:
                case HttpURLConnection.HTTP_MOVED_TEMP:
                case HttpURLConnection.HTTP_SEE_OTHER:
                case HttpURLConnection.HTTP_MULT_CHOICE:
                    // The counter moves only when following is on, so the 16th redirect fails the
                    // check and its 3xx status is returned. A redirect without a Location header
                    // is also returned unchanged.
                    if (request.followRedirects && ++redirectCount <= MAX_REDIRECTS) {
                        String location = response.headers.getFirst("Location");
                        if (location != null) {
                            requestURL = new URL(requestURL, location);
                            try {
                                request.uri = requestURL.toURI();
                            } catch (URISyntaxException e) {
                                // A target that cannot become a URI is reported as a
                                // MalformedURLException with the cause attached.
                                MalformedURLException ioe = new MalformedURLException();
                                ioe.initCause(e);
                                throw ioe;
                            }
                            // Removing Authorization keeps credentials from going to the new
                            // location unless it challenges for them.
                            request.authorization(null);
                            redirected = true;
                            retry = true;
                        }
                    }
                    break;
                case HttpURLConnection.HTTP_UNAUTHORIZED:
                    // Retries only when no Authorization was sent, the server offers Basic, and
                    // the client has basic credentials. After the retry, hasAuthorization is true,
                    // so a second 401 is returned.
                    if (!request.hasAuthorization() && response.hasBasicAuthChallenge() && client.hasBasicCredentials()) {
                        request.authorization((Credentials.BasicCredentials) client.idcCredentials);
                        retry = true;
                    }
            }
            if (!retry) {
                return statusCode;
            }
            // Disconnects the finished attempt before the loop opens the next connection.
            response.release();
            response = null;
        }
    }

    private void setAcceptEncoding() {
        if (!request.headers.containsKey("Accept-Encoding")) {
            request.headers.putSingle("Accept-Encoding", "gzip,deflate");
        }
    }

    /**
     * Package-private so the POST subclass can enable output and write a body around this call.
     */
    void writeOutBoundRequest(HttpURLConnection uc, CookieManager cookieManager) throws IOException {
        writeOutBoundHeaders(request.headers, uc);

        // Reset on each attempt so the trace shows only this attempt's cookies.
        cookieHeader = null;
        // Cookies matching the current URI, which may be a redirect target, are joined with "; "
        // into one header; for example, a=1 and b=2 become "a=1; b=2".
        List<String> cookies = cookieManager.get(request.uri, uc.getRequestProperties()).get("Cookie");
        if (cookies != null && !cookies.isEmpty()) {
            StringBuilder sb = new StringBuilder(cookies.get(0));
            for (int i = 1; i < cookies.size(); i++) {
                sb.append("; ").append(cookies.get(i));
            }
            cookieHeader = sb.toString();
            uc.setRequestProperty("Cookie", cookieHeader);
            uc.setRequestProperty("Cookie2", "$Version=1");
        }
    }

    /**
     * A single value is set unchanged; several are joined with commas, so [gzip, deflate] becomes
     * gzip,deflate.
     */
    private static void writeOutBoundHeaders(final MultivaluedMap<String, String> headers, HttpURLConnection uc) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            final List<String> headerValues = header.getValue();
            if (headerValues.size() == 1) {
                uc.setRequestProperty(header.getKey(), headerValues.get(0));
            } else {
                StringBuilder b = new StringBuilder();
                boolean add = false;

                for (Object value : headerValues) {
                    if (add) {
                        b.append(',');
                    }
                    add = true;
                    b.append(value);
                }

                uc.setRequestProperty(header.getKey(), b.toString());
            }
        }
    }

    /**
     * Overridden by the POST subclass to mark multipart bodies in the trace.
     */
    String logRequestType() {
        return "[STANDARD REQUEST]";
    }

    /**
     * Subclasses append a description of the body to the trace entry.
     */
    abstract void logRequestBody(StringBuilder sb, Formatter f);

    private void logRequest(final String logID, CookieManager cookieManager) {
        // Returns early so no text is built unless TRACE is on.
        if (!LOG.isLogEnabled(ILog.Level.TRACE)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        Formatter f = new Formatter(sb);
        f.format("[->]%s %s\n", logID, logRequestType());
        f.format("%s %s\n", request.method, request.uri);

        sb.append("Client cookies:\n");
        // Lists the client's whole cookie store, not only the cookies sent.
        for (RIDCCookie cookie : getRidcClient().getCookies()) {
            f.format("  %s; domain=%s\n", cookie, cookie.getDomain());
        }

        sb.append("Request headers:\n");
        logHeaders(sb, f, request.headers);

        // The Cookie header goes straight to the connection rather than into request.headers, so
        // it is printed separately here.
        if (cookieHeader != null) {
            f.format("  Cookie: %s\n", cookieHeader);
            sb.append("  Cookie2: $Version=1\n");
        }

        logRequestBody(sb, f);

        LOG.log(sb.toString(), ILog.Level.TRACE);
    }

    private static void logHeaders(StringBuilder sb, Formatter f, Map<String, List<String>> headers) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            String name = header.getKey();
            for (String value : header.getValue()) {
                // Basic credentials are masked in any header whose name ends in "Authorization",
                // including Proxy-Authorization.
                if (name.endsWith("Authorization") && value != null && value.startsWith("Basic ")) {
                    value = "Basic ########";
                }
                f.format("  %s: %s\n", name, value);
            }
        }
    }

    private void logResponse(final String logID) {
        if (!LOG.isLogEnabled(ILog.Level.TRACE)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        Formatter f = new Formatter(sb);
        f.format("[<-]%s [RESPONSE]\n", logID);
        try {
            // Goes through the public accessors, which wrap IOException, so a failed read lands in
            // the log text instead of ending execute.
            sb.append(request.method).append(" response status: ").append(getStatusCode());
            sb.append(" ").append(getStatusLine()).append("\n");
        } catch (ProtocolException e) {
            sb.append("Error reading response status: ").append(e.getMessage());
        }
        try {
            sb.append("URI: ").append(getURI()).append("\n");
        } catch (URISyntaxException e) {
            sb.append("Error reading URI: ").append(e.getMessage());
        }
        sb.append("Client cookies: \n");
        for (RIDCCookie cookie : getRidcClient().getCookies()) {
            sb.append("  ").append(cookie.toString()).append("; domain=").append(cookie.getDomain()).append("\n");
        }

        sb.append("Response headers: \n");
        // execute sets response just before it calls logResponse.
        logHeaders(sb, f, response.headers);
        LOG.log(sb.toString(), ILog.Level.TRACE);
    }

    @Override
    public void setServiceLog(ServiceLog serviceLog) {
        // When set, its id labels the trace entries written by execute.
        this.serviceLog = serviceLog;
    }

}
