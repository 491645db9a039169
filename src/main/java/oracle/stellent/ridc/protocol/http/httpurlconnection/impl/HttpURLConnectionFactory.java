package oracle.stellent.ridc.protocol.http.httpurlconnection.impl;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the connections of an HttpURLConnectionClient. A client config may name an implementing
 * class (with a public no-argument constructor) in "httpurlconnection.httpURLConnectionFactory".
 */
public interface HttpURLConnectionFactory {
    /**
     * Returns an unopened connection for the method to configure before it connects.
     */
    HttpURLConnection openConnection(URL url) throws IOException;
}
