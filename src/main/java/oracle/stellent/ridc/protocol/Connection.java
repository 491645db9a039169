package oracle.stellent.ridc.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One connection to the end point, handed out by a connection pool for one request at a time.
 */
public abstract class Connection
{
    /**
     * Opens the connection; callers check isConnected first where reconnecting matters.
     */
    public abstract void connect() throws ProtocolException;

    public abstract boolean isConnected();

    public abstract InputStream getInputStream() throws IOException;

    public abstract OutputStream getOutputStream() throws IOException;

    /**
     * Does nothing by default, so a subclass with nothing to release need not override it.
     */
    public void close() throws ProtocolException
    {
    }
}
