/*
 * Acts as an HTTPClient module that stores every cookie a response sets and adds the matching ones
 * to later requests. Cookies are kept per connection context in a static WeakHashMap, so a
 * context's cookies are dropped once nothing else holds that context. responsePhase1Handler parses
 * Set-Cookie and feeds addCookie. requestHandler takes a copy through listAllCookies, filters it
 * with matches and appends one Cookie header. The outer map is guarded by the class lock in
 * cookies(), and each inner map by its own monitor.
 */
package oracle.stellent.ridc.protocol.http.oracle.obj;

import HTTPClient.Cookie;
import HTTPClient.HTTPClientModule;
import HTTPClient.NVPair;
import HTTPClient.Request;
import HTTPClient.Response;
import HTTPClient.RoRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Cookie module of the HTTPClient connections: it takes every cookie the server sets (no policy
 * prompts) and keeps them per connection context, sending back those whose domain and path match
 * the request.
 */
public class CustomCookieModule implements HTTPClientModule
{
    /**
     * Weak keys mean this map never keeps a context alive. The insertion order of each inner
     * LinkedHashMap sets the order in which cookies are sent.
     */
    private static final Map<Object, Map<String, Cookie>> s_cookies = new WeakHashMap<Object, Map<String, Cookie>>();

    public CustomCookieModule()
    {
    }

    /**
     * Creates the context's map on first use and is synchronized because WeakHashMap is not
     * thread-safe. Callers then lock the returned inner map separately for their reads and writes.
     */
    private static synchronized Map<String, Cookie> cookies(Object context)
    {
        Map<String, Cookie> cookies = s_cookies.get(context);
        if (cookies == null)
        {
            cookies = new LinkedHashMap<String, Cookie>();
            s_cookies.put(context, cookies);
        }
        return cookies;
    }

    /**
     * Name, domain and path together identify a cookie, so a later cookie with the same three
     * replaces the earlier one and keeps its position. For example, a cookie named sid with a null
     * domain and path / gets the key sid;null;/.
     */
    private static String key(Cookie cookie)
    {
        return cookie.getName() + ";" + cookie.getDomain() + ";" + cookie.getPath();
    }

    public static void addCookie(Cookie cookie, Object context)
    {
        Map<String, Cookie> cookies = cookies(context);
        synchronized (cookies)
        {
            cookies.put(key(cookie), cookie);
        }
    }

    /**
     * Copies the values under the map's lock, so requestHandler can iterate while other threads
     * add or clear cookies.
     */
    public static Cookie[] listAllCookies(Object context)
    {
        Map<String, Cookie> cookies = cookies(context);
        synchronized (cookies)
        {
            return cookies.values().toArray(new Cookie[0]);
        }
    }

    public static void discardAllCookies(Object context)
    {
        Map<String, Cookie> cookies = cookies(context);
        synchronized (cookies)
        {
            cookies.clear();
        }
    }

    /**
     * The domain matches when it is empty, equals the host, equals the host plus .local, or starts
     * with a dot and ends the host, all ignoring case. So .b.c matches host a.b.c but not b.c. The
     * path, / when empty, must prefix the request URI, so /x also matches /xyz. The cookie must
     * not have expired, and a secure cookie goes only over https.
     */
    private static boolean matches(Cookie cookie, RoRequest req)
    {
        String host = req.getConnection().getHost();
        String domain = cookie.getDomain();
        boolean domainMatch = domain == null || domain.length() == 0 || host.equalsIgnoreCase(domain)
            || (host + ".local").equalsIgnoreCase(domain)
            || (domain.startsWith(".") && host.toLowerCase().endsWith(domain.toLowerCase()));
        String path = cookie.getPath() == null || cookie.getPath().length() == 0 ? "/" : cookie.getPath();
        return domainMatch && req.getRequestURI().startsWith(path) && !cookie.hasExpired()
            && (!cookie.isSecure() || "https".equals(req.getConnection().getProtocol()));
    }

    @Override
    public int requestHandler(Request req, Response[] resp)
    {
        List<String> values = new ArrayList<String>();
        for (Cookie cookie : listAllCookies(req.getConnection().getContext()))
        {
            if (matches(cookie, req))
            {
                values.add(cookie.getName() + "=" + cookie.getValue());
            }
        }
        // Appends a single Cookie header joining the matches with "; ", e.g. a=1; b=2, to a copied
        // header array that setHeaders then installs. With no match the request's headers are left
        // untouched.
        if (!values.isEmpty())
        {
            NVPair[] headers = req.getHeaders();
            NVPair[] newHeaders = new NVPair[headers.length + 1];
            System.arraycopy(headers, 0, newHeaders, 0, headers.length);
            newHeaders[headers.length] = new NVPair("Cookie", String.join("; ", values));
            req.setHeaders(newHeaders);
        }
        return REQ_CONTINUE;
    }

    @Override
    public void responsePhase1Handler(Response resp, RoRequest req) throws IOException
    {
        String setCookie = resp.getHeader("Set-Cookie");
        if (setCookie != null)
        {
            // Each cookie the library parses from the header is stored under the request
            // connection's context, replacing any cookie with the same name, domain and path.
            for (Cookie cookie : CookieParser.parseHeader(setCookie, req))
            {
                addCookie(cookie, req.getConnection().getContext());
            }
        }
    }

    @Override
    public int responsePhase2Handler(Response resp, Request req)
    {
        // Lets the response pass unchanged; the phase 3 and trailer hooks below do nothing.
        return RSP_CONTINUE;
    }

    @Override
    public void responsePhase3Handler(Response resp, RoRequest req)
    {
    }

    @Override
    public void trailerHandler(Response resp, RoRequest req)
    {
    }

    /**
     * Reaches the library's Set-Cookie parser.
     */
    private static final class CookieParser extends Cookie
    {
        private static final long serialVersionUID = 1L;

        private CookieParser()
        {
            super("", "", "", "/", null, false);
        }

        /**
         * Wraps the parsed array in a fixed-size list view.
         */
        static Collection<Cookie> parseHeader(String header, RoRequest req) throws IOException
        {
            return java.util.Arrays.asList(Cookie.parse(header, req));
        }
    }
}
