package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConfig;

import org.junit.jupiter.api.Test;

/** The jaxws protocol's login, request and logout against the stand-in server's web services. */
class JaxWsJobTest {

    @Test
    void loginRequestLogout() throws Exception {
        StubServer stub = new StubServer();
        try {
            IdcClient client = new IdcClientManager().createClient(
                "http://127.0.0.1:" + stub.server.getHttpPort() + "/idcnativews/");
            ((JaxWSClientConfig) client.getConfig()).setJaxWSStack(JaxWSClientConfig.JAXWSSTACK.wls);
            IdcContext context = new IdcContext("webadmin", "webadmin1");

            DataBinder ping = client.createBinder();
            ping.putLocal("IdcService", "GET_USER_PERMISSIONS");
            DataBinder result = client.sendRequest(context, ping).getResponseAsBinder();
            assertEquals("webadmin", result.getLocal("dUserName"));
            assertEquals("Secure", result.getResultSet("SecurityGroups").getRows().get(1).get("dGroupName"));
            assertNotNull(context.getCookie("JSESSIONID"));

            client.logout(context);
            assertNull(context.getCookie("JSESSIONID"));
        } finally {
            stub.stop();
        }
    }
}
