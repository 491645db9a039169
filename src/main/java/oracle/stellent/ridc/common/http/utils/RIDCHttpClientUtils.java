/*
 * Builds and configures clients and requests for the RIDC HTTP layer. createHttpClient picks an
 * implementation from the configured library, then applies the socket timeout and a proxy, which
 * getProxy drops when the server host matches the non-proxy list. addRequestData copies a
 * context's user agent, parameters, headers, header credentials and optionally its cookies onto a
 * method and client before the request runs. The remaining helpers turn response headers into a
 * map and classify redirect status codes.
 */
package oracle.stellent.ridc.common.http.utils;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.common.util.VersionManifest;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConfig;
import oracle.stellent.ridc.protocol.http.apache3.impl.HttpApache3Client;
import oracle.stellent.ridc.protocol.http.apache4.impl.HttpApache4Client;
import oracle.stellent.ridc.protocol.http.httpurlconnection.impl.HttpURLConnectionClient;
import oracle.stellent.ridc.protocol.http.oracle.impl.HttpOracleClient;

public class RIDCHttpClientUtils {
    private static ILog s_log = LogFactory.getLog(RIDCHttpClientUtils.class);

    public static RIDCHttpClient createHttpClient(IdcHttpClientConfig config, boolean multithreaded)
            throws IdcClientException {
        RIDCHttpConstants.HttpLibrary library = config.getHttpLibrary();
        s_log.log("Creating RIDC HTTP Client with stack :" + library.name(), ILog.Level.DEBUG);

        RIDCHttpClient client = null;
        // The multithreaded flag reaches only the apache3 client; the oracle and httpurlconnection
        // clients receive the whole config instead.
        switch (library) {
            case apache3:
                client = new HttpApache3Client(multithreaded);
                break;
            case apache4:
                client = new HttpApache4Client();
                break;
            case oracle:
                client = new HttpOracleClient(config);
                break;
            case httpurlconnection:
                client = new HttpURLConnectionClient(config);
                break;
            default:
                break;
        }

        // Any library value not handled above leaves client null and ends here with an exception,
        // before any settings are applied.
        if (client == null) {
            throw new IdcClientException(RIDCMessages.http_utils_invalid_client_lib(config.getHttpLibrary()));
        }

        client.setSocketTimeout(config.getSocketTimeout());
        String proxyHost = getProxy(config);
        // Proxy credentials go to the client only when a username is set; otherwise the user name,
        // password and realm are passed as null.
        if (!StringTools.isEmpty(proxyHost)) {
            if (!StringTools.isEmpty(config.getProxyUsername()))
                client.setProxy(proxyHost, config.getProxyPort(), config.getProxyUsername(), config.getProxyPassword(),
                        config.getProxyRealm());
            else {
                client.setProxy(proxyHost, config.getProxyPort(), null, null, null);
            }
        }
        return client;
    }

    /**
     * Returns the proxy host to use for the connection string, or null when no proxy should be
     * used. The connection string is parsed before the non-proxy list is checked, so a malformed
     * connection string yields null even when the list is empty.
     */
    private static String getProxy(IdcHttpClientConfig clientConfig) {
        try {
            String proxy = clientConfig.getProxyHost();
            String nonProxy = clientConfig.getNonProxyHosts();
            URI uri = new URI(clientConfig.getConnectionString());
            if (StringTools.isEmpty(nonProxy)) {
                return proxy;
            }

            String machine = uri.getHost();

            // Entries are separated by '|'; a leading '|' is skipped, and a list that is just "|"
            // ends the loop before it starts.
            int nonStart = nonProxy.charAt(0) == '|' ? 1 : 0;
            boolean end = nonStart >= nonProxy.length();
            while (!end) {
                int nonEnd = nonProxy.indexOf('|', nonStart);

                if (nonEnd == -1) {
                    end = true;
                    nonEnd = nonProxy.length();
                }

                String nonProxyM = nonProxy.substring(nonStart, nonEnd).trim();
                // An entry starting with '*' matches when the rest occurs anywhere in the host,
                // otherwise the host must equal the entry; for list "localhost|*.corp" and host
                // "db.corp", the second entry finds ".corp" and null is returned.
                if (((nonProxyM.charAt(0) == '*') && (machine.indexOf(nonProxyM.substring(1)) > -1)) ||
                        (nonProxyM.equals(machine))) {
                    return null;
                }

                nonStart = nonEnd + 1;
            }
            return proxy;
        } catch (Exception e) {
            s_log.log(RIDCMessages.protocol_proxy_exception(e.getMessage()), ILog.Level.WARN);
            return null;
        }
    }

    public static void addRequestData(IdcContext context, RIDCHttpClient httpClient, RIDCHttpMethod httpMethod, boolean addCookies) {
        if (!StringTools.isEmpty(context.getUserAgent())) {
            httpMethod.addRequestHeader("User-Agent", context.getUserAgent());
        }

        // Every method prepared here gets the same cookie policy name, regardless of the client
        // stack.
        httpMethod.setCookiePolicy("idcAllCookies");

        if (context.getParameters().size() > 0) {
            for (String param : context.getParameterNames()) {
                String value = context.getParameterAsString(param);
                // Parameters whose string value is null are skipped rather than sent.
                if (value != null) {
                    httpMethod.setParameter(param, value);
                }
            }
        }

        // The IdcVersion header is added on every request, before the context's custom headers.
        httpMethod.addRequestHeader("IdcVersion", VersionManifest.getImplementationVersion());
        if (context.getHeaders().size() > 0) {
            for (Map.Entry<String, String> entry : context.getHeaders().entrySet()) {
                String header = entry.getKey();
                String value = entry.getValue();
                if (value != null) {
                    httpMethod.addRequestHeader(header, value);
                }
            }
        }
        // Header-style credentials travel as one extra request header built from their name and
        // value.
        if (context.getCredentials() instanceof Credentials.HeaderCredentials credentials) {
            httpMethod.addRequestHeader(credentials.getName(), credentials.getValue());
        }
        // When addCookies is true, each cookie in the context is added to the client.
        if (addCookies)
            for (Map.Entry<String, RIDCCookie> entry : context.getCookies().entrySet()) {
                String name = entry.getKey();
                RIDCCookie cookie = entry.getValue();
                String domain = cookie.getDomain();
                if (StringTools.isEmpty(domain)) {
                    try {
                        domain = httpMethod.getURI().getHost();
                    } catch (Exception exp) {
                        if (s_log.isLogEnabled(ILog.Level.DEBUG)) {
                            s_log.log(String.format("Unable to set default domain for cookie '%s'", name), exp, ILog.Level.DEBUG);
                        }
                    }
                }

                httpClient.addCookie(cookie);
            }
    }

    /**
     * Never returns null: a null list gives an empty map, a header name seen twice keeps the later
     * value, and an exception while reading stops the loop and returns what was collected so far.
     */
    public static Map<String, String> getResponseHeaders(List<RIDCHttpHeader> headers) {
        Map<String, String> headerMap = new HashMap<>();
        try {
            if (headers != null) {
                for (RIDCHttpHeader header : headers) {
                    headerMap.put(header.getName(), header.getValue());
                }
            }
        } catch (Exception ignored) {
        }
        return headerMap;
    }

    /**
     * Only 301, 302, 303, 307 and 308 count as redirects; 304 and every other code return false.
     */
    public static boolean isRedirectStatus(int statusCode) {
        switch (statusCode) {
            case 301:
            case 302:
            case 303:
            case 307:
            case 308:
                return true;
        }
        return false;
    }
}
