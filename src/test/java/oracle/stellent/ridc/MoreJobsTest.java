/*
 * Exercises the RIDC client library against one StubServer that is started before the first test
 * and stopped after the last, so every test shares that server and any documents earlier tests
 * checked in. Each test gets its own IdcClientManager, because JUnit builds a new instance per
 * test method by default. It makes clients from that manager, sends services either through send
 * or through fuller binders, and checks the response binder's local values and result sets. The
 * tests cover the client class each URL scheme yields, an XML configuration read and written back,
 * the two pool models and their wait limit, logging through three providers, a filter that edits
 * outgoing binders, and the user-security caches.
 */
package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import oracle.stellent.ridc.common.log.ILogProvider;
import oracle.stellent.ridc.common.log.LogFactory;
import oracle.stellent.ridc.common.log.jdk.JDKProvider;
import oracle.stellent.ridc.common.log.log4j.Log4jProvider;
import oracle.stellent.ridc.common.log.simple.SimpleLogProvider;
import oracle.stellent.ridc.common.util.ServiceLog;
import oracle.stellent.ridc.config.impl.XmlConfigurationSerializer;
import oracle.stellent.ridc.convenience.usersecurity.CacheId;
import oracle.stellent.ridc.convenience.usersecurity.ITrace;
import oracle.stellent.ridc.convenience.usersecurity.impl.CSEnvCache;
import oracle.stellent.ridc.convenience.usersecurity.impl.CachedDataBinder;
import oracle.stellent.ridc.convenience.usersecurity.impl.ServiceCallUtils;
import oracle.stellent.ridc.convenience.usersecurity.impl.UserSGAccountsCache;
import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.TransferFile;
import oracle.stellent.ridc.model.impl.DataBinderImpl;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceResponse;
import oracle.stellent.ridc.protocol.http.IdcHttpClient;
import oracle.stellent.ridc.protocol.intradoc.IntradocClient;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClient;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Client creation, pools, logging, filters and the user-security caches against the stand-in server. */
class MoreJobsTest {

    static StubServer stub;
    /**
     * Per test instance, so the filter registered in filtersSeeEachRequest stays on that test's
     * manager and never sees the requests of other tests.
     */
    final IdcClientManager manager = new IdcClientManager();

    @BeforeAll
    static void start() throws Exception {
        stub = new StubServer();
    }

    @AfterAll
    static void stop() throws Exception {
        stub.stop();
    }

    /**
     * Sends a binder that carries only IdcService, as the given user, and hands back the open
     * response. poolWaitLimit relies on a response that is never read keeping its connection.
     */
    private static ServiceResponse send(IdcClient client, IdcContext context, String service) throws Exception {
        DataBinder binder = client.createBinder();
        binder.putLocal("IdcService", service);
        return client.sendRequest(context, binder);
    }

    @Test
    void clientForEachSchemeAndNamedClientFromXml() throws Exception {
        // Nothing listens on port 1 in the two JaxWS URLs, so these checks only pass if creating a
        // client opens no connection. Both the jaxws scheme and an http URL whose path is
        // /idcnativews/ are expected to give a JaxWSClient.
        assertInstanceOf(IntradocClient.class, manager.createClient(stub.idcUrl));
        assertInstanceOf(IdcHttpClient.class, manager.createClient(stub.httpUrl));
        assertInstanceOf(JaxWSClient.class, manager.createClient("jaxws://127.0.0.1:1/idcnativews"));
        assertInstanceOf(JaxWSClient.class, manager.createClient("http://127.0.0.1:1/idcnativews/"));

        // One named config, "local", pointing at the server with connectionSize set through a
        // property element in the idcclient namespace.
        String xml = "<clients xmlns=\"http://www.stellent.com/xml/idcclient\">"
            + "<config name=\"local\" url=\"" + stub.idcUrl + "\"><property name=\"connectionSize\" value=\"3\"/></config>"
            + "</clients>";
        IdcClientManager configured = new XmlConfigurationSerializer()
            .readConfiguration(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        IdcClient local = configured.getClient("local");
        assertEquals(3, local.getConfig().getConnectionSize());
        // A real round trip through the client built from XML, which shows the parsed URL is
        // usable and not only stored.
        assertEquals("You are logged in as 'guest'.",
                     send(local, new IdcContext("guest"), "PING_SERVER").getResponseAsBinder().getLocal("StatusMessage"));

        // Writing the manager back out and reading it again must keep the connection string
        // unchanged.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new XmlConfigurationSerializer().serializeConfiguration(out, configured);
        IdcClientManager reread = new XmlConfigurationSerializer().readConfiguration(new ByteArrayInputStream(out.toByteArray()));
        assertEquals(stub.idcUrl, reread.getClient("local").getConfig().getConnectionString());
    }

    @ParameterizedTest
    @ValueSource(strings = { "simple", "pool" })
    void poolsServeRequestsInTurn(String model) throws Exception {
        // Both models are held to a single connection, so three requests in a row succeed only if
        // reading each response as a binder returns its connection. poolWaitLimit shows what
        // happens when a response is left unread.
        IdcClient client = manager.createClient(stub.idcUrl);
        client.getConfig().setConnectionPool(model);
        client.getConfig().setConnectionSize(1);
        for (int i = 0; i < 3; i++) {
            assertEquals("0", send(client, new IdcContext("guest"), "PING_SERVER").getResponseAsBinder().getLocal("StatusCode"));
        }
    }

    @Test
    void poolWaitLimit() throws Exception {
        IdcClient client = manager.createClient(stub.idcUrl);
        client.getConfig().setConnectionPool("pool");
        client.getConfig().setConnectionSize(1);
        // The expected message turns this wait of 300 into "0 seconds", which means the wait is
        // counted in milliseconds and cut to whole seconds (300 / 1000 = 0).
        client.getConfig().setConnectionWaitTime(300);
        // Left unread and open on purpose, so the pool's only connection stays taken.
        ServiceResponse held = send(client, new IdcContext("guest"), "PING_SERVER");

        // The second request waits out the limit and fails, because nothing frees the held
        // connection.
        ProtocolException e = assertThrows(ProtocolException.class, () -> send(client, new IdcContext("guest"), "PING_SERVER"));
        assertEquals("Unable to obtain connection from pool after waiting 0 seconds", e.getMessage());

        // Closing the held response gives the connection back, and the next request is served.
        held.close();
        assertEquals("0", send(client, new IdcContext("guest"), "PING_SERVER").getResponseAsBinder().getLocal("StatusCode"));
    }

    @ParameterizedTest
    @ValueSource(strings = { "jdk", "log4j", "simple" })
    void requestAndTimerLoggedThroughEachProvider(String provider) throws Exception {
        // Filled by the JDK handler or by the log4j appender, whichever provider the run uses; the
        // simple provider writes to System.out instead, which is captured below.
        List<String> lines = new ArrayList<String>();
        // Both loggers are taken under the ServiceLog class name, which is where the request and
        // timer entries are expected to arrive.
        Logger jdk = Logger.getLogger(ServiceLog.class.getName());
        Handler handler = new Handler() {
            @Override public void publish(LogRecord record) { lines.add(record.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        org.apache.log4j.Logger log4j = org.apache.log4j.Logger.getLogger(ServiceLog.class.getName());
        AppenderSkeleton appender = new AppenderSkeleton() {
            @Override protected void append(LoggingEvent event) { lines.add(String.valueOf(event.getMessage())); }
            @Override public void close() { }
            @Override public boolean requiresLayout() { return false; }
        };
        PrintStream stdout = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        ILogProvider logProvider;
        if (provider.equals("jdk")) {
            // FINE (and DEBUG for log4j) lets entries below the default INFO threshold reach the
            // handler.
            jdk.setLevel(java.util.logging.Level.FINE);
            jdk.addHandler(handler);
            logProvider = new JDKProvider();
        } else if (provider.equals("log4j")) {
            log4j.setLevel(org.apache.log4j.Level.DEBUG);
            log4j.addAppender(appender);
            logProvider = new Log4jProvider();
        } else {
            System.setOut(new PrintStream(captured, true, "UTF-8"));
            logProvider = new SimpleLogProvider();
        }
        // The provider is global, so the finally block puts the JDK provider back, together with
        // stdout, the handler, the appender and the level; without that, later tests would log
        // into this run's collectors.
        LogFactory.setLogProvider(logProvider);
        try {
            send(manager.createClient(stub.idcUrl), new IdcContext("guest"), "PING_SERVER").getResponseAsBinder();
        } finally {
            LogFactory.setLogProvider(new JDKProvider());
            System.setOut(stdout);
            jdk.removeHandler(handler);
            // A null level makes the logger inherit its parent's level again.
            jdk.setLevel(null);
            log4j.removeAppender(appender);
        }
        // Only one of the two sources holds text in any run, so joining both gives a single string
        // to search.
        String log = String.join("\n", lines) + captured.toString("UTF-8");
        assertTrue(log.contains("PING_SERVER user 'guest'"), log);
        assertTrue(log.contains("Elapsed time for"), log);
    }

    @Test
    void filtersSeeEachRequest() throws Exception {
        List<String> seen = new ArrayList<String>();
        // The filter records every service it sees before a request and sets a title in that
        // request's binder. The title stored on the server then shows the edit happened before the
        // binder was sent.
        manager.getFilterManager().registerFilter(10, (type, objects) -> {
            if (type == IdcFilterType.beforeServiceRequest) {
                for (Object o : objects) {
                    if (o instanceof DataBinder) {
                        seen.add(((DataBinder) o).getLocal("IdcService"));
                        ((DataBinder) o).putLocal("dDocTitle", "set by filter");
                    }
                }
            }
        });
        IdcClient client = manager.createClient(stub.idcUrl);
        DataBinder checkin = client.createBinder();
        checkin.putLocal("IdcService", "CHECKIN_UNIVERSAL");
        checkin.putLocal("dDocName", "filtered");
        // A one-byte primary file is enough for the check-in to return a dID.
        checkin.addFile("primaryFile", new TransferFile(new ByteArrayInputStream(new byte[] { 1 }), "a.bin", 1));
        String id = client.sendRequest(new IdcContext("sysadmin"), checkin).getResponseAsBinder().getLocal("dID");
        // Checked before DOC_INFO is sent, so the list holds exactly the one check-in at this
        // point.
        assertEquals(List.of("CHECKIN_UNIVERSAL"), seen);

        DataBinder info = client.createBinder();
        info.putLocal("IdcService", "DOC_INFO");
        info.putLocal("dID", id);
        DataObject doc = client.sendRequest(new IdcContext("sysadmin"), info).getResponseAsBinder()
            .getResultSet("DOC_INFO").getRows().get(0);
        // The title was never put in the check-in binder here, so this value can only have come
        // from the filter.
        assertEquals("set by filter", doc.get("dDocTitle"));
    }

    @Test
    void userSecurityCacheComputesAccess() throws Exception {
        IdcClient client = manager.createClient(stub.idcUrl);
        IdcContext sysadmin = new IdcContext("sysadmin");
        // Three documents that differ only in security group and account, which is what the access
        // levels below depend on.
        DataObject inAccount = checkin(client, sysadmin, "Public", "proj/a/1");
        DataObject noAccount = checkin(client, sysadmin, "Public", "");
        DataObject secure = checkin(client, sysadmin, "Secure", "");

        // The cache is given the sysadmin context besides the client; the numeric arguments are
        // passed as they stand.
        UserSGAccountsCache cache = new UserSGAccountsCache(client, 10, 60000, 60000, sysadmin);
        CacheId guest = cache.getCacheIdForUser(new IdcContext("guest"), null);
        // For guest, the Public document with account proj/a/1 is expected to give 3, the Public
        // one without an account 1, and the Secure one 0. sysadmin gets 7 on Secure and the
        // IsAdmin flag.
        assertEquals(3, cache.getAccessLevelForDocument(guest, inAccount, null));
        assertEquals(1, cache.getAccessLevelForDocument(guest, noAccount, null));
        assertEquals(0, cache.getAccessLevelForDocument(guest, secure, null));
        CacheId admin = cache.getCacheIdForUser(sysadmin, null);
        assertEquals(7, cache.getAccessLevelForDocument(admin, secure, null));
        assertTrue(cache.getUserSecurityFlags(admin, null).isFlagTrue("IsAdmin"));
    }

    @Test
    void environmentWithoutRolesFeatureUsesNoAclRoles() throws Exception {
        // The StubServer's environment is expected to lack the roles feature, so no ACL roles are
        // reported.
        CSEnvCache env = new CSEnvCache(manager.createClient(stub.idcUrl), new IdcContext("sysadmin"), 60000, new ServiceCallUtils());
        assertFalse(env.isUsingAclRoles(null));
    }

    @Test
    void environmentFlagsParsedAgainAfterTimeToLive() throws Exception {
        // A one-element array lets the anonymous class below read a value that the test changes
        // later.
        String[] authorDelete = { "1" };
        // No client is passed, because the overridden getServerEnvironment builds its own binder
        // and never uses one; the time to live is 20.
        CSEnvCache env = new CSEnvCache(null, new IdcContext("sysadmin"), 20, new ServiceCallUtils() {
            @Override
            public CachedDataBinder getServerEnvironment(IdcClient client, IdcContext context, ITrace trace) {
                DataBinder binder = new DataBinderImpl();
                binder.putLocal("AuthorDelete", authorDelete[0]);
                return new CachedDataBinder(binder);
            }
        });
        assertTrue(env.isAuthorDeleteEnabled(null));
        authorDelete[0] = "0";
        // Sleeping 50 ms outlasts the time to live of 20, so the next call fetches the environment
        // again and reads "0".
        Thread.sleep(50);
        assertFalse(env.isAuthorDeleteEnabled(null));
    }

    /**
     * Checks in a one-byte document with the given group and account, then fetches it again by dID
     * through DOC_INFO. The access checks are handed the DOC_INFO row rather than the check-in
     * binder.
     */
    private static DataObject checkin(IdcClient client, IdcContext context, String group, String account) throws Exception {
        DataBinder checkin = client.createBinder();
        checkin.putLocal("IdcService", "CHECKIN_UNIVERSAL");
        checkin.putLocal("dSecurityGroup", group);
        checkin.putLocal("dDocAccount", account);
        checkin.putLocal("dDocTitle", "Access " + group);
        checkin.addFile("primaryFile", new TransferFile(new ByteArrayInputStream(new byte[] { 1 }), "a.bin", 1));
        String id = client.sendRequest(context, checkin).getResponseAsBinder().getLocal("dID");
        DataBinder info = client.createBinder();
        info.putLocal("IdcService", "DOC_INFO");
        info.putLocal("dID", id);
        return client.sendRequest(context, info).getResponseAsBinder().getResultSet("DOC_INFO").getRows().get(0);
    }
}
