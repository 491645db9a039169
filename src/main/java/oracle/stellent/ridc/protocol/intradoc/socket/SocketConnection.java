/*
 * Wraps one socket to a fixed host and port, made by the given factory, which decides whether it
 * is plain or TLS. connect opens a new socket on each call, isConnected reports whether it is
 * still open, and close drops it. The stream getters need a successful connect first, since
 * m_socket is null before connect and after close.
 */
package oracle.stellent.ridc.protocol.intradoc.socket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.SocketFactory;

import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * A socket to the server; the server answers one request per socket, so each use connects anew.
 */
public class SocketConnection extends Connection
{
    private final String m_host;
    private final int m_port;
    /**
     * Used as both the connect timeout and the read timeout, in milliseconds, where 0 means
     * waiting without limit.
     */
    private final int m_timeout;
    private final SocketFactory m_socketFactory;
    private Socket m_socket;

    public SocketConnection(String host, int port, int timeout, SocketFactory socketFactory)
    {
        m_host = host;
        m_port = port;
        m_timeout = timeout;
        m_socketFactory = socketFactory;
    }

    @Override
    public void connect() throws ProtocolException
    {
        try
        {
            Socket socket = m_socketFactory.createSocket();
            // The socket is stored only after connecting and setting the timeout both succeed, so
            // a failed connect leaves the earlier state unchanged.
            socket.connect(new InetSocketAddress(m_host, m_port), m_timeout);
            socket.setSoTimeout(m_timeout);
            m_socket = socket;
        }
        catch (IOException exp)
        {
            throw new ProtocolException(exp);
        }
    }

    @Override
    public boolean isConnected()
    {
        return m_socket != null && m_socket.isConnected() && !m_socket.isClosed();
    }

    @Override
    public InputStream getInputStream() throws IOException
    {
        return m_socket.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException
    {
        return m_socket.getOutputStream();
    }

    @Override
    public void close() throws ProtocolException
    {
        if (m_socket != null)
        {
            try
            {
                m_socket.close();
            }
            catch (IOException exp)
            {
                throw new ProtocolException(exp);
            }
            finally
            {
                // Cleared even when close throws, so isConnected turns false and the next connect
                // makes a new socket.
                m_socket = null;
            }
        }
    }
}
