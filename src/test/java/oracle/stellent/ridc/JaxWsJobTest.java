package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import oracle.stellent.ridc.filter.IdcFilterType;
import oracle.stellent.ridc.model.DataBinder;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.NullSource;
import org.junit.jupiter.params.provider.ValueSource;

/** The jaxws protocol's login, request and logout against the stand-in server's web services. */
class JaxWsJobTest {

    /**
     * null leaves jaxWsStack unset, so the client's default stack is used; "bk" and "wls" set it
     * explicitly.
     */
    @ParameterizedTest
    @NullSource
    @ValueSource(strings = { "bk", "wls" })
    void loginRequestLogout(String stack) throws Exception {
        StubServer stub = new StubServer();
        try {
            IdcClientManager manager = new IdcClientManager();
            List<IdcFilterType> filtered = new ArrayList<IdcFilterType>();
            manager.getFilterManager().registerFilter(1, (type, objects) -> filtered.add(type));
            // An http URL whose path is /idcnativews/ gives a JaxWSClient.
            IdcClient client = manager.createClient("http://127.0.0.1:" + stub.server.getHttpPort() + "/idcnativews/");
            if (stack != null) {
                client.getConfig().setProperty("jaxWsStack", stack);
            }
            IdcContext context = new IdcContext("webadmin", "webadmin1");

            DataBinder ping = client.createBinder();
            ping.putLocal("IdcService", "GET_USER_PERMISSIONS");
            DataBinder result = client.sendRequest(context, ping).getResponseAsBinder();
            assertEquals("webadmin", result.getLocal("dUserName"));
            assertEquals("Secure", result.getResultSet("SecurityGroups").getRows().get(1).get("dGroupName"));
            // Logging in stores the session cookie on the context, and logout must remove it.
            assertNotNull(context.getCookie("JSESSIONID"));

            client.logout(context);
            assertNull(context.getCookie("JSESSIONID"));
            assertEquals(List.of(IdcFilterType.beforeServiceRequest, IdcFilterType.beforeJaxwsAuthenicateUser,
                                 IdcFilterType.beforeJaxwsServiceRequest, IdcFilterType.beforeLogout,
                                 IdcFilterType.beforeJaxwsLogoutUser), filtered);
        } finally {
            // Called in finally, so the server's ports and threads are released even when an
            // assertion fails.
            stub.stop();
        }
    }
}
