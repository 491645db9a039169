/*
 * A cookie spec that skips the checks CookieSpecBase makes on a received cookie.
 */
package oracle.stellent.ridc.protocol.http.apache3.utils;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.cookie.CookieSpecBase;
import org.apache.commons.httpclient.cookie.MalformedCookieException;

public class AllCookieSpec extends CookieSpecBase
{

    /**
     * The empty body rejects no cookie, whatever its domain, path or secure flag.
     */
    @Override
    public void validate(String host, int port, String path, boolean secure, Cookie cookie) throws MalformedCookieException
    {
    }
}
