package oracle.stellent.ridc.protocol.http.apache4.impl;

import org.apache.http.cookie.CookieSpec;
import org.apache.http.cookie.CookieSpecFactory;
import org.apache.http.impl.cookie.BestMatchSpec;
import org.apache.http.params.HttpParams;

/**
 * A cookie spec factory that returns a spec based on the Apache 4 best match spec.
 * 
 *
 */
public class Apache4CookieSpecFactory implements CookieSpecFactory
{
	/**
	 * params is ignored, and every call returns a new spec.
	 */
	public CookieSpec newInstance(HttpParams params) 
	{
		return new Apache4CookieSpec();
	}

	//Apache 4 spec
	public class Apache4CookieSpec extends BestMatchSpec
	{
	}
}
