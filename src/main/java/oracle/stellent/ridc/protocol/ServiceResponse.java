package oracle.stellent.ridc.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.common.io.CloseNotifyInputStream;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.serialize.HdaBinderSerializer;

/**
 * The response of a service request: a binder or a stream (a file download). The response owns
 * the request's connection; closing it, or reading the binder, hands the connection back.
 */
public class ServiceResponse
{
    public enum ResponseType
    {
        BINDER, STREAM
    }

    private final DataFactory m_dataFactory;
    private final String m_encoding;
    private final Map<String, String> m_headers;
    private final InputStream m_stream;
    private final ResponseType m_responseType;
    private CloseNotifyInputStream.CloseMethod m_closeMethod;
    private CloseNotifyInputStream m_responseStream;
    private ServiceLog m_serviceLog;
    private DataBinder m_binder;

    public ServiceResponse(DataFactory dataFactory, String encoding, Map<String, String> headers,
                           InputStream stream, ResponseType responseType)
    {
        m_dataFactory = dataFactory;
        m_encoding = encoding;
        m_headers = headers;
        m_stream = stream;
        m_responseType = responseType;
    }

    public ResponseType getResponseType()
    {
        return m_responseType;
    }

    public Map<String, String> getHeaders()
    {
        return m_headers;
    }

    public String getHeader(String name)
    {
        return m_headers.get(name);
    }

    public void setCloseMethod(CloseNotifyInputStream.CloseMethod closeMethod)
    {
        m_closeMethod = closeMethod;
    }

    public void setServiceLog(ServiceLog serviceLog)
    {
        m_serviceLog = serviceLog;
    }

    public ServiceLog getServiceLog()
    {
        return m_serviceLog;
    }

    /**
     * The body; closing it closes the response.
     */
    public synchronized InputStream getResponseStream()
    {
        if (m_responseStream == null)
        {
            m_responseStream = new CloseNotifyInputStream(m_stream, m_closeMethod);
        }
        return m_responseStream;
    }

    /**
     * Reads the body as a binder, closes the response, and raises the server's error status
     * (a negative StatusCode) as an exception carrying the server's StatusMessage.
     */
    public DataBinder getResponseAsBinder() throws IdcClientException
    {
        return getResponseAsBinder(true);
    }

    /**
     * The binder is parsed once and cached; the status check runs again on every call.
     */
    public DataBinder getResponseAsBinder(boolean checkStatus) throws IdcClientException
    {
        if (m_binder == null)
        {
            // The stream is read to its end here, so the body cannot be read again as a stream.
            try
            {
                HdaBinderSerializer serializer = new HdaBinderSerializer(m_encoding, m_dataFactory);
                m_binder = serializer.parseBinder(getResponseStream());
            }
            catch (IOException exp)
            {
                throw new IdcClientException(RIDCMessages.serialize_response_error(), exp);
            }
            finally
            {
                // Runs on success and on parse failure alike, so the connection is always handed
                // back.
                close();
            }
        }
        if (checkStatus)
        {
            String statusCode = m_binder.getLocal("StatusCode");
            // A leading minus marks an error, for example StatusCode "-1"; an empty or missing
            // code passes.
            if (!StringTools.isEmpty(statusCode) && statusCode.trim().startsWith("-"))
            {
                String message = m_binder.getLocal("StatusMessage");
                // Falls back to the bare code when the server sent no message.
                throw new IdcClientException(StringTools.isEmpty(message) ? statusCode : message);
            }
        }
        return m_binder;
    }

    /**
     * Closes the body and hands the connection back; later calls do nothing.
     */
    public void close()
    {
        // Creates the wrapper if the body was never requested, so the close method still runs.
        try
        {
            getResponseStream().close();
        }
        catch (IOException ignore)
        {
        }
    }
}
