package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.Random;

import oracle.stellent.ridc.auth.impl.HeaderCredentials;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceResponse;
import oracle.stellent.ridc.protocol.http.HttpProtocolException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The client's jobs, run through IdcClientManager against the stand-in content server. */
class ClientJobsTest {

    static StubServer stub;
    final IdcClientManager manager = new IdcClientManager();

    @BeforeAll
    static void start() throws Exception {
        stub = new StubServer();
    }

    @AfterAll
    static void stop() throws Exception {
        stub.stop();
    }

    private IdcClient client(String url, String httpLibrary) throws Exception {
        IdcClient client = manager.createClient(url);
        if (httpLibrary != null) {
            client.getConfig().setProperty("httpLibrary", httpLibrary);
        }
        return client;
    }

    private static DataBinder call(IdcClient client, IdcContext context, String service) throws Exception {
        DataBinder binder = client.createBinder();
        binder.putLocal("IdcService", service);
        return client.sendRequest(context, binder).getResponseAsBinder();
    }

    @Test
    void socketPingAndResultSets() throws Exception {
        IdcClient client = client(stub.idcUrl, null);
        IdcContext context = new IdcContext("guest");
        assertEquals("You are logged in as 'guest'.", call(client, context, "PING_SERVER").getLocal("StatusMessage"));

        DataResultSet groups = call(client, context, "GET_USER_PERMISSIONS").getResultSet("SecurityGroups");
        assertEquals("Public", groups.getRows().get(0).get("dGroupName"));
        assertEquals("3", groups.getRows().get(0).get("privilege"));
    }

    @ParameterizedTest
    @ValueSource(strings = { "apache3", "apache4", "httpurlconnection", "oracle" })
    void httpWithEachLibrary(String library) throws Exception {
        IdcClient client = client(stub.httpUrl, library);
        IdcContext context = new IdcContext("sysadmin", "idc");
        assertEquals("You are logged in as 'sysadmin'.", call(client, context, "PING_SERVER").getLocal("StatusMessage"));
        DataResultSet accounts = call(client, context, "GET_USER_PERMISSIONS").getResultSet("DocumentAccounts");
        assertEquals("#all", accounts.getRows().get(0).get("dDocAccount"));
    }

    @ParameterizedTest
    @ValueSource(strings = { "idc", "apache3", "apache4", "httpurlconnection", "oracle" })
    void uploadThenDownloadSameBytes(String transport) throws Exception {
        IdcClient client = "idc".equals(transport) ? client(stub.idcUrl, null) : client(stub.httpUrl, transport);
        IdcContext context = new IdcContext("sysadmin", "idc");
        byte[] content = new byte[70000];
        new Random(7).nextBytes(content);

        DataBinder checkin = client.createBinder();
        checkin.putLocal("IdcService", "CHECKIN_UNIVERSAL");
        checkin.putLocal("dDocName", "doc-" + transport);
        checkin.putLocal("dDocTitle", "T\u00eftle " + transport);
        checkin.putLocal("dSecurityGroup", "Public");
        TransferFile file = new TransferFile(new ByteArrayInputStream(content), "data.bin", content.length, "application/octet-stream");
        long[] heard = { 0 };
        file.setTransferListener(bytes -> heard[0] += bytes);
        checkin.addFile("primaryFile", file);
        DataBinder checkedIn = client.sendRequest(context, checkin).getResponseAsBinder();
        assertEquals("doc-" + transport, checkedIn.getLocal("dDocName"));
        assertEquals(content.length, heard[0]);

        DataBinder getFile = client.createBinder();
        getFile.putLocal("IdcService", "GET_FILE");
        getFile.putLocal("dID", checkedIn.getLocal("dID"));
        ServiceResponse response = client.sendRequest(context, getFile);
        assertEquals(ServiceResponse.ResponseType.STREAM, response.getResponseType());
        try (InputStream in = response.getResponseStream()) {
            assertArrayEquals(content, in.readAllBytes());
        }

        DataBinder info = client.createBinder();
        info.putLocal("IdcService", "DOC_INFO");
        info.putLocal("dID", checkedIn.getLocal("dID"));
        DataBinder docInfo = client.sendRequest(context, info).getResponseAsBinder();
        assertEquals("T\u00eftle " + transport, docInfo.getResultSet("DOC_INFO").getRows().get(0).get("dDocTitle"));
    }

    @ParameterizedTest
    @ValueSource(strings = { "idc", "apache4" })
    void serverErrorStatusBecomesException(String transport) throws Exception {
        IdcClient client = "idc".equals(transport) ? client(stub.idcUrl, null) : client(stub.httpUrl, transport);
        DataBinder binder = client.createBinder();
        binder.putLocal("IdcService", "GET_FILE");
        binder.putLocal("dDocName", "NO_SUCH_DOC");
        ServiceResponse response = client.sendRequest(new IdcContext("sysadmin", "idc"), binder);
        IdcClientException e = assertThrows(IdcClientException.class, response::getResponseAsBinder);
        assertEquals("Unable to retrieve content. Content item 'NO_SUCH_DOC' was not found.", e.getMessage());

        DataBinder untitled = client.createBinder();
        untitled.putLocal("IdcService", "CHECKIN_UNIVERSAL");
        untitled.addFile("primaryFile", new TransferFile(new ByteArrayInputStream(new byte[] { 1 }), "a.bin", 1));
        e = assertThrows(IdcClientException.class,
            () -> client.sendRequest(new IdcContext("sysadmin", "idc"), untitled).getResponseAsBinder());
        assertEquals("Content item '' was not checked in. A title is required.", e.getMessage());
    }

    @ParameterizedTest
    @ValueSource(strings = { "apache4", "oracle" })
    void pooledConnectionSetUpAsNewOnReuse(String library) throws Exception {
        IdcClient client = client(stub.httpUrl, library);
        client.getConfig().setConnectionPool("pool");
        client.getConfig().setConnectionSize(1);
        IdcContext[] users = { new IdcContext("sysadmin", "idc"), new IdcContext("guest", "guest") };
        for (int i = 0; i < 4; i++) {
            assertEquals("You are logged in as '" + users[i % 2].getUser() + "'.",
                         call(client, users[i % 2], "PING_SERVER").getLocal("StatusMessage"));
        }

        // A server that never answers: each request, also on the reused connection, times out.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            IdcClient slow = client("http://127.0.0.1:" + silent.getLocalPort() + "/cs/idcplg", library);
            slow.getConfig().setConnectionPool("pool");
            slow.getConfig().setConnectionSize(1);
            slow.getConfig().setSocketTimeout(300);
            for (int i = 0; i < 2; i++) {
                ProtocolException e = assertTimeoutPreemptively(Duration.ofSeconds(10),
                    () -> assertThrows(ProtocolException.class, () -> call(slow, users[0], "PING_SERVER")));
                assertInstanceOf(SocketTimeoutException.class, e.getCause());
            }
        }
    }

    @Test
    void unknownHttpLibraryIsRefused() throws Exception {
        IdcClient client = client(stub.httpUrl, "apache5");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
            () -> call(client, new IdcContext("sysadmin", "idc"), "PING_SERVER"));
        assertEquals("Invalid http client library apache5", e.getMessage());
    }

    @ParameterizedTest
    @ValueSource(strings = { "apache3", "apache4", "httpurlconnection", "oracle" })
    void sessionCookieKeptUntilLogout(String library) throws Exception {
        IdcClient client = client(stub.httpUrl, library);
        IdcContext context = new IdcContext("webadmin", "webadmin1");
        call(client, context, "PING_SERVER");
        RIDCCookie session = context.getCookie("JSESSIONID");
        assertNotNull(session);
        session.setMaxAge(30 * 24 * 3600);

        // The session alone identifies the user now.
        IdcContext sessionOnly = new IdcContext();
        sessionOnly.setCookies(context.getCookies());
        assertEquals("You are logged in as 'webadmin'.", call(client, sessionOnly, "PING_SERVER").getLocal("StatusMessage"));

        client.logout(sessionOnly);
        assertNull(sessionOnly.getCookie("JSESSIONID"));
        IdcContext stale = new IdcContext();
        stale.setCookies(java.util.Collections.singletonMap("JSESSIONID", session));
        HttpProtocolException e = assertThrows(HttpProtocolException.class, () -> call(client, stale, "PING_SERVER"));
        assertEquals(401, e.getStatusCode());
    }

    @ParameterizedTest
    @ValueSource(strings = { "apache3", "apache4", "httpurlconnection", "oracle" })
    void headerCredentialsSentWithEachLibrary(String library) throws Exception {
        IdcClient client = client(stub.httpUrl, library);
        // Basic sysadmin:idc, then sysadmin:wrong
        IdcContext context = new IdcContext(new HeaderCredentials("Authorization", "Basic c3lzYWRtaW46aWRj"));
        assertEquals("You are logged in as 'sysadmin'.", call(client, context, "PING_SERVER").getLocal("StatusMessage"));
        IdcContext wrong = new IdcContext(new HeaderCredentials("Authorization", "Basic c3lzYWRtaW46d3Jvbmc="));
        assertEquals(401, assertThrows(HttpProtocolException.class, () -> call(client, wrong, "PING_SERVER")).getStatusCode());
    }

    @Test
    void wrongPasswordIsRefused() throws Exception {
        IdcClient client = client(stub.httpUrl, "apache4");
        HttpProtocolException e = assertThrows(HttpProtocolException.class,
            () -> call(client, new IdcContext("sysadmin", "wrong"), "PING_SERVER"));
        assertEquals(401, e.getStatusCode());
        assertTrue(e.getMessage().startsWith("Http status:"), e.getMessage());
    }
}
