package oracle.stellent.ridc.protocol.intradoc;

import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.intradoc.socket.SocketConnection;

/**
 * The HDA protocol over a socket to the server.
 */
public class IntradocProtocol extends HdaProtocol<SocketConnection>
{
    public IntradocProtocol(IntradocClient client, DataFactory dataFactory, ServiceRequest<SocketConnection> serviceRequest)
    {
        super(client, dataFactory, serviceRequest);
    }

    /**
     * Sends the LOGOUT request the client built and drops its response.
     */
    @Override
    public void logout() throws ProtocolException
    {
        // readResponse is called only to take the server's reply to the logout; nothing in it is
        // used.
        writeRequest();
        readResponse().close();
    }
}
