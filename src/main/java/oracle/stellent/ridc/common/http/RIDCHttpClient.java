/*
 * Abstracts an HTTP client stack behind one contract: it holds cookies, credentials, proxy and
 * timeout settings, and creates GET and POST method objects for URLs. getDelegateObject exposes
 * whatever underlying object the implementation wraps.
 */
package oracle.stellent.ridc.common.http;

import java.util.List;

import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.auth.Credentials;

public interface RIDCHttpClient {
    public abstract void addCookie(RIDCCookie cookie);

    public abstract void clear();

    public abstract List<RIDCCookie> getCookies();

    public abstract void resetState();

    public abstract void setAuthenticationPreemptive(boolean preemptive);

    public abstract void setCredentials(String target, Credentials credentials);

    public abstract void setProxy(String host, int port, String username, String password, String realm);

    public abstract void setSocketTimeout(int timeout);

    public abstract RIDCHttpGetMethod getGetMethod(String url);

    public abstract RIDCHttpPostMethod getPostMethod(String url);

    public abstract Object getDelegateObject();
}
