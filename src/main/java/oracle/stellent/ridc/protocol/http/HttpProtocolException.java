/*
 * Pairs a localized message with the HTTP status code, response headers and optional body of a
 * refused response, so a caller that catches it can inspect all three. Each of them is fixed at
 * construction.
 */
package oracle.stellent.ridc.protocol.http;

import java.util.Map;

import oracle.stellent.ridc.i18n.locale.LocaleMessage;
import oracle.stellent.ridc.protocol.ProtocolException;

/**
 * An HTTP response the client cannot take, with its status, headers and body.
 */
public class HttpProtocolException extends ProtocolException
{
    private static final long serialVersionUID = 1L;

    private final int m_statusCode;
    private final Map<String, String> m_headers;
    private final String m_responseBody;

    public HttpProtocolException(LocaleMessage message, int statusCode, Map<String, String> headers)
    {
        // Without a body, getResponseBody returns null.
        this(message, statusCode, headers, null);
    }

    public HttpProtocolException(LocaleMessage message, int statusCode, Map<String, String> headers, String responseBody)
    {
        super(message);
        // The status code is stored as given, with no range check.
        m_statusCode = statusCode;
        m_headers = headers;
        m_responseBody = responseBody;
    }

    public int getStatusCode()
    {
        return m_statusCode;
    }

    public Map<String, String> getHeaders()
    {
        return m_headers;
    }

    public String getResponseBody()
    {
        return m_responseBody;
    }
}
