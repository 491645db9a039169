/*
 * Handles HTTP Basic authentication. It treats a server as wanting Basic auth when the ping
 * response status is 401, and it sends the request with the user's credentials attached to the
 * connection's client.
 */
package oracle.stellent.ridc.protocol.http.auth;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.http.AuthenticationHandler;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConnection;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

public class BasicAuthHandler implements AuthenticationHandler {

    private IdcHttpProtocol m_httpProtocol = null;

    public BasicAuthHandler(IdcHttpProtocol httpProtocol) {
        m_httpProtocol = httpProtocol;
    }

    public IdcHttpProtocol getHttpProtocol() {
        return m_httpProtocol;
    }

    @Override
    public boolean isAuthSupported(RIDCHttpClient httpClient, RIDCHttpMethod httpMethod) {
        // The code stays -1 if the status cannot be read, so a failed read counts as not
        // supported.
        int statusCode = -1;
        try {
            statusCode = httpMethod.getStatusCode();
        } catch (ProtocolException ignore) {
        }
        return (statusCode == java.net.HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    @Override
    public IdcContext.HttpAuthScheme getAuthScheme() {
        return IdcContext.HttpAuthScheme.BasicAuth;
    }

    @Override
    public int sendAuthenticatedRequest() throws ProtocolException {
        ServiceRequest<IdcHttpClientConnection> request = getHttpProtocol().getServiceRequest();
        Credentials idcCredentials = request.getUserContext().getCredentials();
        // Without credentials the request is sent unchanged. Credentials are registered under the
        // scope "any", and preemptive sending is turned on only when the user context's scheme is
        // BasicAuth.
        if (idcCredentials != null) {
            request.getConnection().getHttpClient().setCredentials("any", idcCredentials);
            if (request.getUserContext().getAuthScheme() == IdcContext.HttpAuthScheme.BasicAuth) {
                request.getConnection().getHttpClient().setAuthenticationPreemptive(true);
            }
        }
        return getHttpProtocol().sendRequest();
    }

}
