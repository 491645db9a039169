package oracle.stellent.ridc.protocol.http;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.utils.RIDCHttpClientUtils;
import oracle.stellent.ridc.common.log.ILog;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * Creates connections to the server.
 * 
 * Active connections are not tracked; a connection is simply created when requested,
 * and thrown away when we are done.
 *
 */
public class IdcHttpConnectionManager implements  ConnectionManager<IdcHttpClientConnection, IdcHttpClientConfig> {

  private ILog m_log = LogFactory.getLog(getClass());
      
  /**
   * Create an httpClient to use to communicate with the server.
   */
  @Override
  public IdcHttpClientConnection createConnection(IdcHttpClientConfig clientConfig) throws ProtocolException {
    RIDCHttpClient httpClient = null;
    IdcHttpClientConnection connection = null;
    try {
      // The false argument is passed through unchanged to the shared client factory. Any
      // IdcClientException from creating the client or wrapping it is rethrown as a
      // ProtocolException.
      httpClient = RIDCHttpClientUtils.createHttpClient(clientConfig, false);
      connection = new IdcHttpClientConnection(httpClient);
    } catch (IdcClientException e) {
      
      // Callers of the ConnectionManager contract only expect ProtocolException, so the client
      // error is wrapped here.
      throw new ProtocolException(e);
    } 

    return connection;
  }



  @Override
  public void initializeConnection(IdcHttpClientConnection connection)  {
    //No op.

  }
  
  
  /**
   * Connections are not pooled, so cleanup resets them with true to release every resource they
   * hold.
   */
  @Override
  public void cleanupConnection(IdcHttpClientConnection connection) {
    //Make sure and close all resources.
    connection.reset(true);
  }
}
