/*
 * Extends the HttpClient base cookie spec but overrides validation with an empty body, so every
 * cookie passes without MalformedCookieException.
 */
package oracle.stellent.ridc.protocol.http.util;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.cookie.CookieSpecBase;
import org.apache.commons.httpclient.cookie.MalformedCookieException;

@Deprecated
public class AllCookieSpec extends CookieSpecBase {
  public void validate(String host, int port, String path, boolean secure,
      Cookie cookie) throws MalformedCookieException {
  }
}
