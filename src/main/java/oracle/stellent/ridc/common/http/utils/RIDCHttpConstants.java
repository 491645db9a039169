/*
 * Library names that createHttpClient maps to concrete client implementations.
 */
package oracle.stellent.ridc.common.http.utils;

public class RIDCHttpConstants {
    public static final String ANY = "any";

    public static enum HttpLibrary {
        apache3, apache4, oracle, httpurlconnection;

        private HttpLibrary() {
        }
    }
}
