/*
 * Turns a URL into an HTTP client. A fresh config takes the URL as its connection string, every
 * other setting keeps its default, and the client is tied to the given manager.
 */
package oracle.stellent.ridc.protocol.http;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.IdcClientProvider;

/**
 * Creates HTTP clients for http:// and https:// URLs.
 */
public class IdcHttpClientProvider implements IdcClientProvider
{
    @Override
    public IdcClient createClient(IdcClientManager clientManager, String url) throws IdcClientException
    {
        IdcHttpClientConfig config = new IdcHttpClientConfig();
        config.setConnectionString(url);
        return new IdcHttpClient(clientManager, config);
    }
}
