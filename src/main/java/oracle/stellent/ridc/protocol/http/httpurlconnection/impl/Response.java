/*
 * Wraps the connection of one attempt. It copies the reply headers when built, hands out the body
 * with gzip or deflate undone, and answers status and Basic-challenge questions for
 * HttpURLConnectionMethod. release disconnects the connection.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

final class Response {

    private final HttpURLConnection uc;

    Response(HttpURLConnection uc) throws IOException {
        this.uc = uc;
        headers.putAll(uc.getHeaderFields());
        // getHeaderFields puts the status line under a null key; removing it leaves only named
        // headers.
        headers.remove(null);
    }

    final MultivaluedMap<String, String> headers = new MultivaluedHashMap<String, String>();

    InputStream getInputStream() throws IOException {
        // Codes of 400 and above read from the error stream; when there is none, an empty stream
        // is returned instead of null.
        if (uc.getResponseCode() < 400) {
            return decompress(uc.getInputStream());
        }
        InputStream errorStream = decompress(uc.getErrorStream());
        return errorStream != null ? errorStream
                : new ByteArrayInputStream(new byte[0]);
    }

    private InputStream decompress(InputStream in) throws IOException {
        // Compares the first Content-Encoding value exactly, with case counted; any other value is
        // returned without decoding.
        final String contentEncoding = headers.getFirst("Content-Encoding");
        if (in == null) {
            return null;
        }
        if ("gzip".equals(contentEncoding)) {
            return new GZIPInputStream(in);
        }
        if ("deflate".equals(contentEncoding)) {
            return new InflaterInputStream(in);
        }
        return in;
    }

    int getStatusCode() throws IOException {
        return uc.getResponseCode();
    }

    String getStatusLine() throws IOException {
        return uc.getResponseMessage();
    }

    URI getURI() throws URISyntaxException {
        return uc.getURL().toURI();
    }

    boolean hasBasicAuthChallenge() {
        List<String> challenges = headers.get("WWW-Authenticate");
        if (challenges != null) {
            for (String challenge : challenges) {
                if (isBasicAuthChallenge(challenge)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isBasicAuthChallenge(String challenge) {
        if (challenge == null) {
            return false;
        }
        challenge = challenge.trim();
        // The prefix test ignores case. A header listing several schemes is checked again after
        // each comma, so "Negotiate, Basic realm=x" matches on its second part.
        if (challenge.toUpperCase(Locale.US).startsWith("BASIC")) {
            return true;
        }
        int comma = challenge.indexOf(',');
        if (comma >= 0 && comma + 1 < challenge.length()) {
            return isBasicAuthChallenge(challenge.substring(comma + 1));
        }
        return false;
    }

    void release() {
        uc.disconnect();
    }
}
