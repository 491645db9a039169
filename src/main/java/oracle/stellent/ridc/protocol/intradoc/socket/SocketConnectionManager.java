/*
 * Turns a socket client config into a SocketConnection and manages its life. createConnection
 * reads host, port and timeout and gets the factory from getSocketFactory, which subclasses
 * override for TLS. initializeConnection connects only when the connection is not connected, and
 * cleanupConnection closes it.
 */
package oracle.stellent.ridc.protocol.intradoc.socket;

import javax.net.SocketFactory;

import oracle.stellent.ridc.protocol.ConnectionManager;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.intradoc.IntradocClientConfig;

/**
 * Creates plain socket connections to the host and port of the client's URL; a connection is
 * opened when it is handed out and closed when it comes back.
 */
public class SocketConnectionManager implements ConnectionManager<SocketConnection, IntradocClientConfig>
{
    @Override
    public SocketConnection createConnection(IntradocClientConfig clientConfig) throws ProtocolException
    {
        try
        {
            return new SocketConnection(clientConfig.getHost(), clientConfig.getPort(),
                                        clientConfig.getSocketTimeout(), getSocketFactory(clientConfig));
        }
        catch (IllegalArgumentException exp)
        {
            // A malformed connection string, reported by the config's URL getters, becomes a
            // ProtocolException with the same message.
            throw new ProtocolException(exp.getMessage(), exp);
        }
    }

    @Override
    public void initializeConnection(SocketConnection connection) throws ProtocolException
    {
        if (!connection.isConnected())
        {
            connection.connect();
        }
    }

    @Override
    public void cleanupConnection(SocketConnection connection)
    {
        try
        {
            // Close errors are dropped so cleanup never throws; SocketConnection clears its socket
            // reference in either case.
            connection.close();
        }
        catch (ProtocolException ignore)
        {
        }
    }

    protected SocketFactory getSocketFactory(IntradocClientConfig clientConfig) throws ProtocolException
    {
        return SocketFactory.getDefault();
    }
}
