package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.protocol.ServiceResponse;

import org.junit.jupiter.api.Test;

/**
 * The bytes that the idc:// client writes for a service request, and its reading of the answer.
 */
class IdcSocketRequestTest {

    @Test
    void writesHeadersThenHdaBody() throws Exception {
        // Port 0 takes a free port; a backlog of 1 is enough because each test opens a single
        // connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // answer must already be running on another thread, since sendRequest blocks until a
            // reply arrives.
            CompletableFuture<String> request = CompletableFuture.supplyAsync(() -> answer(server, true));

            IdcClient client = new IdcClientManager().createClient("idc://127.0.0.1:" + server.getLocalPort());
            DataBinder binder = client.createBinder();
            binder.putLocal("IdcService", "PING_SERVER");
            binder.putLocal("IdcHeader:X-Trace", "7");
            ServiceResponse response = client.sendRequest(new IdcContext("webadmin"), binder);
            DataBinder result = response.getResponseAsBinder();
            assertEquals("You are logged in as 'webadmin'.", result.getLocal("StatusMessage"));

            // The timeout makes a client that never finishes its request fail the test instead of
            // hanging it.
            String sent = request.get(10, TimeUnit.SECONDS);
            // The headers end at "$$$$\n"; adding its 5 characters gives the start of the body.
            int split = sent.indexOf("$$$$\n");
            String headers = sent.substring(0, split);
            String body = sent.substring(split + 5);
            assertTrue(headers.contains("REQUEST_METHOD=POST\n"), headers);
            assertTrue(headers.contains("REMOTE_USER=webadmin\n"), headers);
            assertTrue(headers.contains("CONTENT_TYPE=text/html\n"), headers);
            assertTrue(headers.contains("HTTP_HOST=CIS\n"), headers);
            assertTrue(headers.contains("X-Trace=7\n"), headers);
            // CONTENT_LENGTH counts body bytes in UTF-8, not characters.
            assertTrue(headers.contains("CONTENT_LENGTH=" + body.getBytes(StandardCharsets.UTF_8).length + "\n"), headers);
            // A URL-style line of the routing values comes first, then the hda block, both ending
            // in CRLF.
            assertTrue(body.startsWith("NoHttpHeaders=0&IsJava=1&IdcService=PING_SERVER\r\n<?hda jcharset=UTF-8?>\r\n"), body);
            assertTrue(body.contains("@Properties LocalData\n"), body);
            assertTrue(body.contains("IdcService=PING_SERVER\n"), body);
            assertTrue(!body.contains("IdcHeader"), body);
        }
    }

    @Test
    void fileUploadPartEndsWithCrlf() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            CompletableFuture<String> request = CompletableFuture.supplyAsync(() -> answer(server, true));
            IdcClient client = new IdcClientManager().createClient("idc://127.0.0.1:" + server.getLocalPort());
            DataBinder binder = client.createBinder();
            binder.putLocal("IdcService", "CHECKIN_UNIVERSAL");
            binder.addFile("primaryFile", new TransferFile(new ByteArrayInputStream("abc".getBytes(StandardCharsets.UTF_8)), "a.txt", 3, "text/plain"));
            client.sendRequest(new IdcContext("webadmin"), binder).getResponseAsBinder();
            String sent = request.get(10, TimeUnit.SECONDS);
            // The file's bytes must be followed by CRLF before the next boundary line, because
            // ContentServerStub drops the last two characters of every part.
            assertTrue(sent.contains("\r\n\r\nabc\r\n--"), sent);
        }
    }

    @Test
    void answerWithoutLengthKeepsMultibyteCharacters() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The reply here has no Content-Length, so the client has to read until the socket
            // closes.
            CompletableFuture.supplyAsync(() -> answer(server, false));
            IdcClient client = new IdcClientManager().createClient("idc://127.0.0.1:" + server.getLocalPort());
            DataBinder binder = client.createBinder();
            binder.putLocal("IdcService", "PING_SERVER");
            // "ü" is two bytes in UTF-8, so the reply only matches if the client decodes the whole
            // body as UTF-8 rather than byte by byte.
            DataBinder result = client.sendRequest(new IdcContext("j\u00fcrgen"), binder).getResponseAsBinder();
            assertEquals("You are logged in as 'j\u00fcrgen'.", result.getLocal("StatusMessage"));
        }
    }

    /** Reads one request (headers and CONTENT_LENGTH bytes of body) and answers a binder for its user. */
    private static String answer(ServerSocket server, boolean withLength) {
        try (Socket socket = server.accept()) {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            // One byte at a time, so no body bytes are consumed before readNBytes.
            while (!head.toString("UTF-8").endsWith("$$$$\n")) {
                head.write(in.read());
            }
            String headers = head.toString("UTF-8");
            int start = headers.indexOf("CONTENT_LENGTH=") + "CONTENT_LENGTH=".length();
            int length = Integer.parseInt(headers.substring(start, headers.indexOf('\n', start)));
            byte[] body = in.readNBytes(length);

            int user = headers.indexOf("REMOTE_USER=") + "REMOTE_USER=".length();
            // The reply echoes REMOTE_USER so that tests can check the user name round trip.
            byte[] hda = ("<?hda jcharset=UTF-8?>\n@Properties LocalData\nStatusCode=0\nStatusMessage=You are logged in as '"
                + headers.substring(user, headers.indexOf('\n', user)) + "'.\n@end\n").getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            // Without a Content-Length, the end of the body is marked only by closing the socket
            // when the try block exits.
            out.write(("HTTP/1.1 200 OK\r\n" + (withLength ? "Content-Length: " + hda.length + "\r\n" : "") + "\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(hda);
            out.flush();
            return headers + new String(body, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // A Supplier cannot throw checked exceptions; the caller's get then throws
            // ExecutionException.
            throw new RuntimeException(e);
        }
    }
}
