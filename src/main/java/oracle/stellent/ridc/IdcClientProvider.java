package oracle.stellent.ridc;

/**
 * Interface that represents a provider of IdcClient objects. This interface is
 * used by the IdcClientManager to get IdcClient instances.
 */
public interface IdcClientProvider {

    /**
     * Creates an IdcClient.
     *
     * @return an IdcClient instance.
     * @throws IdcClientException if the IdcClient instance could not be
     * created.
     */
    public IdcClient createClient(IdcClientManager clientManager, String url) throws IdcClientException;

}
