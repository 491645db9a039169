/*
 * Binds the generic client to HTTP. For each service request it builds an IdcHttpProtocol around
 * that request and this client, and for connections it supplies an IdcHttpConnectionManager.
 */
package oracle.stellent.ridc.protocol.http;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ServiceRequest;

/**
 * Client of a server reached over HTTP or HTTPS, through the HTTP library its config names.
 */
public class IdcHttpClient extends IdcClient<IdcHttpClientConfig, IdcHttpProtocol, IdcHttpClientConnection>
{
    public IdcHttpClient(IdcClientManager clientManager, IdcHttpClientConfig clientConfig)
    {
        super(clientManager, clientConfig);
    }

    @Override
    protected IdcHttpProtocol createProtocol(ServiceRequest<IdcHttpClientConnection> serviceRequest)
    {
        // A new protocol object is made for every request, so no protocol state carries over from
        // one request to the next.
        return new IdcHttpProtocol(this, serviceRequest);
    }

    @Override
    protected ConnectionManager<IdcHttpClientConnection, IdcHttpClientConfig> createConnectionManager()
    {
        return new IdcHttpConnectionManager();
    }
}
