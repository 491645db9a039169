/*
 * Wraps one HTTP library client and the method last run on it. The response body is read from that
 * method, while the request body is written by the method itself, so getOutputStream always fails.
 * No socket is opened here: connect does nothing and isConnected always reports true. Closing
 * releases the method but keeps the client's cookies and credentials.
 */
package oracle.stellent.ridc.protocol.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.stellent.ridc.common.http.RIDCHttpClient;
import oracle.stellent.ridc.common.http.RIDCHttpMethod;
import oracle.stellent.ridc.protocol.Connection;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * An HTTP client of one library and the method it last ran; the body of the response is read
 * through that method.
 */
public class IdcHttpClientConnection extends Connection
{
    private final RIDCHttpClient m_httpClient;
    /**
     * Null until setMethod, and null again after reset.
     */
    private RIDCHttpMethod m_method;

    public IdcHttpClientConnection(RIDCHttpClient httpClient)
    {
        m_httpClient = httpClient;
    }

    public RIDCHttpClient getHttpClient()
    {
        return m_httpClient;
    }

    public RIDCHttpMethod getMethod()
    {
        return m_method;
    }

    public void setMethod(RIDCHttpMethod method)
    {
        m_method = method;
    }

    /**
     * Releases the last method's connection; with clearState also drops the client's cookies and
     * credentials.
     */
    public void reset(boolean clearState)
    {
        if (m_method != null)
        {
            m_method.releaseConnection();
            // Clearing the field makes a later reset or close skip the release.
            m_method = null;
        }
        if (clearState)
        {
            m_httpClient.resetState();
        }
    }

    @Override
    public void connect()
    {
    }

    @Override
    public boolean isConnected()
    {
        return true;
    }

    @Override
    public InputStream getInputStream() throws IOException
    {
        try
        {
            // Needs setMethod to have been called first, because the field is null after reset.
            return m_method.getResponseBodyAsStream();
        }
        catch (ProtocolException exp)
        {
            // The cause is wrapped because this method may only throw IOException.
            throw new IOException(exp);
        }
    }

    @Override
    public OutputStream getOutputStream() throws IOException
    {
        throw new IOException("The request body is written by the HTTP method");
    }

    @Override
    public void close()
    {
        reset(false);
    }
}
