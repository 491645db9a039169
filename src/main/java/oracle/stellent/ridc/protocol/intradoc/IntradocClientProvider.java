/*
 * Builds a new config for each call, with the URL as its connection string, and hands that config
 * to a new socket client.
 */
package oracle.stellent.ridc.protocol.intradoc;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.IdcClientProvider;

/**
 * Creates socket clients for idc:// and idcs:// URLs.
 */
public class IntradocClientProvider implements IdcClientProvider
{
    @Override
    public IdcClient createClient(IdcClientManager clientManager, String url) throws IdcClientException
    {
        IntradocClientConfig config = new IntradocClientConfig();
        config.setConnectionString(url);
        return new IntradocClient(clientManager, config);
    }
}
