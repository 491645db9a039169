// Part of the stand-in content server (see ContentServerStub): its web services, published with the
// JAX-WS runtime on the server's HTTP port under /idcnativews/. The login port checks the HTTP
// Basic credentials and sets the session cookie; the request port takes the binder as an MTOM
// attachment written in the socket protocol's form and answers in that form too.
package idcstub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.annotation.Resource;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.soap.MTOM;

import com.sun.net.httpserver.HttpServer;

final class SoapEndpoints
{
    static final String NAMESPACE = "http://idcnativews.webservices.idcservlet/";

    static void publish(ContentServerStub server, HttpServer http)
    {
        Endpoint.create(new Login(server)).publish(http.createContext("/idcnativews/IdcWebLoginPort"));
        Endpoint.create(new Request(server)).publish(http.createContext("/idcnativews/IdcWebRequestPort"));
    }

    private static String header(MessageContext context, String name)
    {
        @SuppressWarnings("unchecked")
        Map<String, List<String>> headers = (Map<String, List<String>>) context.get(MessageContext.HTTP_REQUEST_HEADERS);
        for (Map.Entry<String, List<String>> entry : headers.entrySet())
        {
            if (name.equalsIgnoreCase(entry.getKey()) && !entry.getValue().isEmpty())
            {
                return String.join("; ", entry.getValue());
            }
        }
        return null;
    }

    @WebService(name = "IdcWebLogin", targetNamespace = NAMESPACE, serviceName = "IdcWebLoginService",
                portName = "IdcWebLoginPort")
    public static class Login
    {
        private final ContentServerStub m_server;

        @Resource
        private WebServiceContext m_context;

        Login(ContentServerStub server)
        {
            m_server = server;
        }

        @WebMethod
        public void contentServerLogin()
        {
            MessageContext context = m_context.getMessageContext();
            String user = m_server.basicUser(header(context, "Authorization"));
            if (user == null)
            {
                throw new WebServiceException("Login failed: the user name or password is not valid.");
            }
            context.put(MessageContext.HTTP_RESPONSE_HEADERS, Collections.singletonMap("Set-Cookie",
                Collections.singletonList(ContentServerStub.SESSION_COOKIE + "=" + m_server.newSession(user) + "; Path=/")));
        }

        @WebMethod
        public void contentServerLogout()
        {
            m_server.endSession(header(m_context.getMessageContext(), "Cookie"));
        }
    }

    @WebService(name = "IdcWebRequest", targetNamespace = NAMESPACE, serviceName = "IdcWebRequestService",
                portName = "IdcWebRequestPort")
    @MTOM
    public static class Request
    {
        private final ContentServerStub m_server;

        @Resource
        private WebServiceContext m_context;

        Request(ContentServerStub server)
        {
            m_server = server;
        }

        @WebMethod
        @XmlMimeType("application/octet-stream")
        public DataHandler contentServerRequest(@WebParam(name = "arg0") String instanceName,
                                                @WebParam(name = "arg1") @XmlMimeType("application/octet-stream") DataHandler binder)
            throws IOException
        {
            String user = m_server.sessionUser(header(m_context.getMessageContext(), "Cookie"));
            byte[] response = m_server.answer(binder.getInputStream(), user == null ? "anonymous" : user);
            return new DataHandler(new DataSource()
            {
                public InputStream getInputStream()
                {
                    return new ByteArrayInputStream(response);
                }

                public OutputStream getOutputStream() throws IOException
                {
                    throw new IOException("read only");
                }

                public String getContentType()
                {
                    return "application/octet-stream";
                }

                public String getName()
                {
                    return "response";
                }
            });
        }
    }
}
