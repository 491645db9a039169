package oracle.stellent.ridc.config;

import java.io.InputStream;
import java.io.OutputStream;

import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;

/**
 * A class used to serialize and deserialize a list of IdcClientConfigs.
 * This is typically used to save configurations between client applications.
 *
 * @param <T> the class describing an IdcClientConfig
 */
public interface ConfigurationSerializer<T extends IdcClientConfig>
{

    /**
     * Reads and creates a list of IdcClientConfig and IdcClientAccess.
     * @param source the source to read the list of config from
     * @return the IdcClientManager holding the clients read
     */
    IdcClientManager readConfiguration(InputStream source) throws IdcClientException;

    /**
     * Serializes a list of IdcClientAccess.
     * @param destination the destination to write to
     * @param clientManager  the IdcClientManager to save
     * @throws ConfigurationException
     */
    public void serializeConfiguration(OutputStream destination, IdcClientManager clientManager) throws ConfigurationException;

}
