package oracle.stellent.ridc.protocol;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.filter.IdcFilterManager;

/**
 * Writes one request to the end point and reads its response.
 */
public interface Protocol
{
    public IdcClient getClient();

    public void setFilterManager(IdcFilterManager filterManager);

    public IdcFilterManager getFilterManager();

    /**
     * Called before readResponse for the same request.
     */
    public void writeRequest() throws ProtocolException;

    public ServiceResponse readResponse() throws ProtocolException;

    public void logout() throws ProtocolException;
}
