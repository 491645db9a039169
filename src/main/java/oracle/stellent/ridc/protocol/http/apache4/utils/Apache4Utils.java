/*
 * Static converters between Apache HttpClient 4 types and the client library's own cookie, header,
 * credential and name/value types. Each method builds a new list or object and keeps no state. The
 * list converters keep input order and duplicates, and a null input list throws
 * NullPointerException in the for-each loop rather than giving an empty list.
 */
package oracle.stellent.ridc.protocol.http.apache4.utils;

import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials.BasicCredentials;
import oracle.stellent.ridc.auth.Credentials.HttpClientCredentials;
import oracle.stellent.ridc.auth.Credentials.UserNameOnlyCredentials;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.impl.RIDCHttpHeaderImpl;
import oracle.stellent.ridc.common.util.NameValuePair;

import org.apache.http.Header;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.NTCredentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.cookie.Cookie;
import org.apache.http.message.BasicNameValuePair;

public class Apache4Utils {

    /**
     * Only domain, name, value, path and the secure flag are copied from each cookie; the fifth
     * constructor argument is always -1 rather than a value read from the source cookie.
     */
    public static List<RIDCCookie> convert(List<Cookie> aCookies) {

        List<RIDCCookie> ridcCookies = new ArrayList <>();
        for(Cookie c : aCookies){
            //our implementation is a subset only...
            ridcCookies.add(new RIDCCookie(c.getDomain(), c.getName(), c.getValue(),
                    c.getPath(), -1, c.isSecure()));
        }
        return ridcCookies;
    }

    public static List<RIDCHttpHeader> convertToRIDCHeaders(Header[] allHeaders) {
        List<RIDCHttpHeader> headers = new ArrayList<>();

        for (Header h : allHeaders){
            headers.add( new RIDCHttpHeaderImpl(h.getName(), h.getValue()));
        }
        return headers;
    }

    /**
     * Returns null for null input or for any credential type not handled below. Basic credentials
     * become a username/password pair, and username-only credentials become NTCredentials built
     * from the name alone. HttpClientCredentials pass through only when the object they wrap is
     * already an Apache Credentials.
     */
    public static Credentials convertCredentials(oracle.stellent.ridc.auth.Credentials idcCredentials) {
        Credentials credentials = null;
        if (idcCredentials != null) {
            if (idcCredentials instanceof BasicCredentials) {
                BasicCredentials basicCreds = (BasicCredentials) idcCredentials;
                credentials = new UsernamePasswordCredentials(basicCreds.getUserName(), basicCreds.getPassword());
            } else if (idcCredentials instanceof UserNameOnlyCredentials) {
                UserNameOnlyCredentials userCreds = (UserNameOnlyCredentials) idcCredentials;
                credentials = new NTCredentials(userCreds.getUserName());
            }else if (idcCredentials instanceof HttpClientCredentials) {
                Object ridcCredentials = ((HttpClientCredentials) idcCredentials).getCredentials();
                // A wrapped object of any other type gives null rather than an exception.
                if ( ridcCredentials instanceof Credentials){
                    credentials = (Credentials) ridcCredentials;
                }
            }
        }
        return credentials;
    }

    public static List<? extends org.apache.http.NameValuePair> convertNVPair(List<NameValuePair> nvpairList) {
        List<org.apache.http.NameValuePair> apacheNVList = new ArrayList<>();
        for ( NameValuePair nv : nvpairList){
            apacheNVList.add(new BasicNameValuePair(nv.getName(), nv.getValue()));
        }
        return apacheNVList;
    }
}
