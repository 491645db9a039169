/*
 * Holds the target URI, the HTTP method, the redirect setting and the headers for one
 * HttpURLConnectionMethod. It also adds or removes the Authorization and proxy headers that
 * execute changes between attempts.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.net.URI;

import oracle.stellent.ridc.auth.Credentials;

final class Request {
    URI uri;
    final String method;

    boolean followRedirects = false;

    MultivaluedMap<String, String> headers = new MultivaluedHashMap<String, String>();

    Request(URI uri, String method) {
        this.uri = uri;
        this.method = method;
    }

    /**
     * A null argument removes the header; execute relies on this to drop credentials before
     * following a redirect.
     */
    void authorization(final Credentials.BasicCredentials creds) {
        if (creds != null) {
            headers.putSingle("Authorization", BasicAuth.authorization(creds));
        } else {
            headers.remove("Authorization");
        }
    }

    boolean hasAuthorization() {
        return headers.containsKey("Authorization");
    }

    void proxyAuthorization(final String auth) {
        if (auth == null) {
            return;
        }
        // Added only when the client supplies a proxy authorization value.
        headers.putSingle("Proxy-Connection", "Keep-Alive");
        headers.putSingle("Proxy-Authorization", auth);
    }
}
