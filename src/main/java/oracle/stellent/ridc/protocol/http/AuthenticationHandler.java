package oracle.stellent.ridc.protocol.http;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * Authenticates the requests of one HTTP protocol instance by one scheme. Implementations have a
 * public constructor taking the IdcHttpProtocol.
 */
public interface AuthenticationHandler
{
    /**
     * True if this scheme answers the server's response to an unauthenticated ping.
     */
    public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod httpMethod) throws ProtocolException;

    /**
     * The scheme this handler implements.
     */
    public IdcContext.HttpAuthScheme getAuthScheme();

    /**
     * Sends the protocol's request with this scheme's credentials and returns the HTTP status.
     */
    public int sendAuthenticatedRequest() throws ProtocolException;
}
