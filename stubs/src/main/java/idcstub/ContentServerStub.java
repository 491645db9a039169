// Stand-in for a content server: a small server on loopback ports that carries out a few services
// (ping, check-in, get-file, document info, the user-security services, logout) on its own store,
// answering the requests that the client library writes over the idc socket protocol, HTTP and
// the web services (SOAP at http://127.0.0.1:PORT/idcnativews/, see SoapEndpoints).
//
// Settings (system properties): idcstub.port (idc socket port, default 4444), idcstub.httpPort
// (HTTP port, default 16200; the service URL is http://127.0.0.1:PORT/cs/idcplg) and idcstub.dir
// (store directory, default idcstub-store). Port 0 picks a free port.
package idcstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContentServerStub
{
    public static final String SESSION_COOKIE = "JSESSIONID";
    public static final String HTTP_PATH = "/cs/idcplg";

    private final Services m_services;
    private final Map<String, String> m_sessions = new ConcurrentHashMap<String, String>();
    private final ExecutorService m_executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "idcstub");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket m_socket;
    private HttpServer m_http;

    public ContentServerStub(File storeDir) throws IOException
    {
        m_services = new Services(storeDir);
    }

    public static void main(String[] args) throws Exception
    {
        ContentServerStub server = new ContentServerStub(new File(System.getProperty("idcstub.dir", "idcstub-store")));
        server.start(Integer.getInteger("idcstub.port", 4444), Integer.getInteger("idcstub.httpPort", 16200));
        System.out.println("idc socket: idc://127.0.0.1:" + server.getSocketPort());
        System.out.println("http:       http://127.0.0.1:" + server.getHttpPort() + HTTP_PATH);
    }

    public void start(int socketPort, int httpPort) throws IOException
    {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        m_socket = new ServerSocket(socketPort, 50, loopback);
        Thread acceptor = new Thread(this::acceptSockets, "idcstub-socket");
        acceptor.start();
        m_http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 50);
        m_http.createContext(HTTP_PATH, this::handleHttp);
        m_http.setExecutor(m_executor);
        SoapEndpoints.publish(this, m_http);
        m_http.start();
    }

    public int getSocketPort()
    {
        return m_socket.getLocalPort();
    }

    public int getHttpPort()
    {
        return m_http.getAddress().getPort();
    }

    public void stop() throws IOException
    {
        m_http.stop(0);
        m_socket.close();
        m_executor.shutdownNow();
    }

    // ---- idc socket protocol: NAME=value header lines, "$$$$\n", a body of CONTENT_LENGTH bytes

    private void acceptSockets()
    {
        while (!m_socket.isClosed())
        {
            try
            {
                Socket socket = m_socket.accept();
                m_executor.execute(() -> handleSocket(socket));
            }
            catch (IOException closed)
            {
                return;
            }
        }
    }

    private void handleSocket(Socket socket)
    {
        try (Socket s = socket)
        {
            OutputStream out = s.getOutputStream();
            out.write(answer(s.getInputStream(), null));
            out.flush();
        }
        catch (Exception exp)
        {
            exp.printStackTrace();
        }
    }

    /**
     * Reads one request as the socket protocol writes it and returns the response bytes: status
     * line, headers and a binder or a file. The user is the given one, else REMOTE_USER.
     */
    byte[] answer(InputStream in, String user) throws IOException
    {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        while (!head.toString("UTF-8").endsWith("$$$$\n") && (b = in.read()) != -1)
        {
            head.write(b);
        }
        Map<String, String> headers = new HashMap<String, String>();
        for (String line : head.toString("UTF-8").split("\n"))
        {
            int eq = line.indexOf('=');
            if (eq > 0)
            {
                headers.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
        byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("CONTENT_LENGTH", "0")));
        Hda request;
        Map<String, Services.Upload> uploads = new HashMap<String, Services.Upload>();
        if ("application/x-unknown".equals(headers.get("CONTENT_TYPE")))
        {
            request = parseSocketMultipart(body, uploads);
        }
        else
        {
            String text = new String(body, StandardCharsets.UTF_8);
            request = text.contains("@Properties") ? Hda.parse(text) : form(text.trim(), new Hda());
        }
        if (user == null)
        {
            user = headers.getOrDefault("REMOTE_USER", "anonymous");
        }
        Services.Reply reply = m_services.execute(user, request, uploads);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (reply.file != null)
        {
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: " + reply.file.contentType
                + "\r\nContent-Disposition: attachment; filename=\"" + reply.file.fileName
                + "\"\r\nContent-Length: " + reply.file.bytes.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(reply.file.bytes);
        }
        else
        {
            byte[] hda = reply.binder.write().getBytes(StandardCharsets.UTF_8);
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: text/plain; charset=UTF-8\r\nContent-Length: "
                + hda.length + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(hda);
        }
        return out.toByteArray();
    }

    /**
     * "JavaBoundary=B\r\n", then parts "--B\r\nname=\"k\"\r\n\r\nvalue\r\n" and file parts
     * "--B\r\nname=\"k\"; filename=\"f\"\r\nContent-Type: t\r\n\r\nbytes\r\n", then "--B\r\n$$\r\n".
     */
    private static Hda parseSocketMultipart(byte[] body, Map<String, Services.Upload> uploads)
    {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = raw.substring("JavaBoundary=".length(), raw.indexOf("\r\n"));
        Hda request = new Hda();
        String[] parts = raw.split("--" + java.util.regex.Pattern.quote(boundary) + "\r\n", -1);
        for (int i = 1; i < parts.length; i++)
        {
            int end = parts[i].indexOf("\r\n\r\n");
            if (end < 0)
            {
                continue;
            }
            String partHeaders = parts[i].substring(0, end);
            String content = parts[i].substring(end + 4);
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            if (fileName != null)
            {
                String type = partHeaders.replaceAll("(?s).*Content-Type: ([^\r\n]*).*", "$1");
                uploads.put(name, new Services.Upload(fileName, type,
                    content.substring(0, content.length() - 2).getBytes(StandardCharsets.ISO_8859_1)));
            }
            else
            {
                request.put(name, utf8(content.substring(0, content.length() - 2)));
            }
        }
        return request;
    }

    // ---- HTTP: Basic authentication or the session cookie; GET query, form, text/hda or multipart

    private void handleHttp(HttpExchange exchange) throws IOException
    {
        try
        {
            String newSession = null;
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            String user = sessionUser(cookies);
            if (user == null)
            {
                user = basicUser(exchange.getRequestHeaders().getFirst("Authorization"));
                newSession = user == null ? null : newSession(user);
            }
            if (user == null)
            {
                exchange.getResponseHeaders().add("WWW-Authenticate", "Basic realm=\"idcstub\"");
                send(exchange, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (newSession != null)
            {
                exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + newSession + "; Path=/");
            }

            Hda request = new Hda();
            Map<String, Services.Upload> uploads = new HashMap<String, Services.Upload>();
            if (exchange.getRequestURI().getRawQuery() != null)
            {
                form(exchange.getRequestURI().getRawQuery(), request);
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (contentType.startsWith("multipart/form-data"))
            {
                parseFormData(body, contentType.replaceAll(".*boundary=\"?([^\";]*)\"?.*", "$1"), request, uploads);
            }
            else if (contentType.startsWith("text/hda") || new String(body, StandardCharsets.ISO_8859_1).contains("<?hda"))
            {
                Hda parsed = Hda.parse(new String(body, StandardCharsets.UTF_8));
                request.local.putAll(parsed.local);
                request.resultSets.putAll(parsed.resultSets);
            }
            else if (body.length > 0)
            {
                form(new String(body, StandardCharsets.ISO_8859_1), request);
            }

            Services.Reply reply = m_services.execute(user, request, uploads);
            if ("LOGOUT".equals(request.get("IdcService")))
            {
                endSession(cookies);
            }
            if (reply.file != null)
            {
                exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + reply.file.fileName + "\"");
                send(exchange, 200, reply.file.contentType, reply.file.bytes);
            }
            else
            {
                send(exchange, 200, "text/plain; charset=UTF-8", reply.binder.write().getBytes(StandardCharsets.UTF_8));
            }
        }
        catch (Exception exp)
        {
            exp.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(exp).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The user of the session that a Cookie header names, or null. */
    String sessionUser(String cookies)
    {
        String id = sessionId(cookies);
        return id == null ? null : m_sessions.get(id);
    }

    private static String sessionId(String cookies)
    {
        if (cookies != null)
        {
            for (String cookie : cookies.split("[;,]\\s*"))
            {
                if (cookie.trim().startsWith(SESSION_COOKIE + "="))
                {
                    return cookie.trim().substring(SESSION_COOKIE.length() + 1);
                }
            }
        }
        return null;
    }

    void endSession(String cookies)
    {
        String id = sessionId(cookies);
        if (id != null)
        {
            m_sessions.remove(id);
        }
    }

    String newSession(String user)
    {
        String id = UUID.randomUUID().toString();
        m_sessions.put(id, user);
        return id;
    }

    /** The user of a valid Basic Authorization header, or null. */
    String basicUser(String authorization)
    {
        if (authorization != null && authorization.startsWith("Basic "))
        {
            String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()),
                                       StandardCharsets.UTF_8).split(":", 2);
            if (pair.length == 2 && m_services.checkPassword(pair[0], pair[1]))
            {
                return pair[0];
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException
    {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody())
        {
            out.write(body);
        }
    }

    private static void parseFormData(byte[] body, String boundary, Hda request, Map<String, Services.Upload> uploads)
    {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split("--" + java.util.regex.Pattern.quote(boundary)))
        {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0)
            {
                continue;
            }
            String partHeaders = part.substring(0, end);
            String content = part.substring(end + 4, part.length() - 2);
            String name = attribute(partHeaders, "name");
            String fileName = attribute(partHeaders, "filename");
            if (fileName != null)
            {
                String type = partHeaders.matches("(?is).*Content-Type:.*")
                    ? partHeaders.replaceAll("(?is).*Content-Type: *([^\r\n;]*).*", "$1") : "application/octet-stream";
                uploads.put(name, new Services.Upload(fileName, type, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            else if (name != null)
            {
                request.put(name, utf8(content));
            }
        }
    }

    private static String attribute(String headers, String name)
    {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"|^" + name + "=\"([^\"]*)\"")
            .matcher(headers);
        return m.find() ? utf8(m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    private static String utf8(String latin1)
    {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static Hda form(String query, Hda request)
    {
        for (String pair : query.split("&"))
        {
            int eq = pair.indexOf('=');
            if (eq > 0)
            {
                request.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return request;
    }
}
