/*
 * Creates a new JaxWSClientConnection for each request and readies it by calling connect, which
 * clears any earlier response handler. On cleanup it closes the connection.
 */
package oracle.stellent.ridc.protocol.jaxws;

import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * Manages connections for the JaxWSClient
 */
public class JaxWSConnectionManager implements
    ConnectionManager<JaxWSClientConnection, JaxWSClientConfig>
{
  /**
   * constructor
   */
  public JaxWSConnectionManager()
  {

  }

  @Override
  public void cleanupConnection(JaxWSClientConnection connection)
  {
    try
    {
      // A ProtocolException from close is swallowed so that cleanup never fails the caller.
      connection.close();
    }
    catch (ProtocolException e)
    {
      // do nothing;
    }
  }

  @Override
  public JaxWSClientConnection createConnection(JaxWSClientConfig clientConfig) throws ProtocolException
  {
    return new JaxWSClientConnection();
  }

  @Override
  public void initializeConnection(JaxWSClientConnection connection) throws ProtocolException
  {
    connection.connect();
  }

}
