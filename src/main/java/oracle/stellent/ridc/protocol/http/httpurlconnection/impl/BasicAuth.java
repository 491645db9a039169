/*
 * Builds Basic Authorization header values, both for server credentials and for the proxy login.
 */
package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import oracle.stellent.ridc.auth.Credentials;

/**
 * Values of the Basic Authorization header.
 */
final class BasicAuth {

    private BasicAuth() {
    }

    static String authorization(Credentials.BasicCredentials creds) {
        return authorization(creds.getUserName(), creds.getPassword());
    }

    static String authorization(String user, String password) {
        // A null password counts as empty, so user "admin" with no password encodes the token
        // "admin:". A colon inside the user name is not escaped.
        String token = user + ":" + (password == null ? "" : password);
        return "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8));
    }
}
