/*
 * Each converter builds a new list or array with one element per input, in input order.
 * getCredentials instead picks its result by the runtime type of the RIDC credentials.
 */
package oracle.stellent.ridc.protocol.http.apache3.utils;

import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.http.RIDCHttpHeader;
import oracle.stellent.ridc.common.http.impl.RIDCHttpHeaderImpl;

import org.apache.commons.httpclient.Cookie;
import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;

/**
 * Utilities for converting between the Apache3 HTTP client API and the RIDC HTTP client API
 *
 */
public class Apache3Utils
{
	/**
	 * The array must not be null; an empty one gives an empty list.
	 */
	public static List<RIDCHttpHeader> convertToRIDCHeaders(Header[] apacheHeaders)
	{
		List<RIDCHttpHeader> headers = new ArrayList<RIDCHttpHeader>(); 
		for(Header h : apacheHeaders)
		{
			headers.add(new RIDCHttpHeaderImpl(h.getName(), h.getValue()));
                }

		return headers;
	}

    /**
     * Returns null for null input, for an unlisted credentials type, and for HttpClientCredentials
     * whose wrapped object is not an HttpClient 3 Credentials.
     */
    public static Credentials getCredentials(oracle.stellent.ridc.auth.Credentials idcCredentials)
    {
        Credentials credentials = null;
        if (idcCredentials != null)
        {
            if (idcCredentials instanceof oracle.stellent.ridc.auth.Credentials.BasicCredentials)
            {
                oracle.stellent.ridc.auth.Credentials.BasicCredentials basicCreds = (oracle.stellent.ridc.auth.Credentials.BasicCredentials) idcCredentials;
                credentials = new UsernamePasswordCredentials(basicCreds.getUserName(), basicCreds.getPassword());
            }
            else if (idcCredentials instanceof oracle.stellent.ridc.auth.Credentials.UserNameOnlyCredentials)
            {
                oracle.stellent.ridc.auth.Credentials.UserNameOnlyCredentials userCreds = (oracle.stellent.ridc.auth.Credentials.UserNameOnlyCredentials) idcCredentials;
                // HttpClient 3's one-argument constructor reads its text as user:password, so a
                // name that holds a colon is split there.
                credentials = new UsernamePasswordCredentials(userCreds.getUserName());
            }
            else if (idcCredentials instanceof oracle.stellent.ridc.auth.Credentials.HttpClientCredentials)
            {
                Object ridcCredentials = ((oracle.stellent.ridc.auth.Credentials.HttpClientCredentials) idcCredentials).getCredentials();
                if (ridcCredentials instanceof Credentials)
                {
                    credentials = (Credentials) ridcCredentials;
                }
            }
        }

        return credentials;
    }

	public static List<RIDCCookie> convert(Cookie[] cookies)
	{
		List<RIDCCookie> ridcCookies = new ArrayList<RIDCCookie>();
		for(Cookie c : cookies)
		{
			// The expiry passed is always -1, and the Apache cookie's own expiry date is dropped;
			// domain, name, value, path and secure flag are kept.
			ridcCookies.add(new RIDCCookie(c.getDomain(), c.getName(), c.getValue(), c.getPath(), -1, c.getSecure()));
		}
		
		return ridcCookies;
	}

	public static NameValuePair[] convert(List<oracle.stellent.ridc.common.util.NameValuePair> params)
	{
		List<NameValuePair> nvPairs = new ArrayList<NameValuePair>();
		for(oracle.stellent.ridc.common.util.NameValuePair p : params)
		{
			nvPairs.add(new NameValuePair(p.getName(), p.getValue()));
		}
		
		// params must not be null; toArray fills the array sized to the list and returns it.
		return nvPairs.toArray(new NameValuePair[params.size()]);	
	}
}
