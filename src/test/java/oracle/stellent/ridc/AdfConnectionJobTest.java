package oracle.stellent.ridc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.management.ManagementFactory;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.adf.share.ADFContext;
import oracle.adf.share.security.SecurityContext;
import oracle.stellent.ridc.auth.CredentialsType;
import oracle.stellent.ridc.convenience.adf.connection.AdfConnectionFacade;
import oracle.stellent.ridc.convenience.adf.connection.RidcConnection;
import oracle.stellent.ridc.convenience.adf.mbeans.IdcConnection;
import oracle.stellent.ridc.convenience.adf.mbeans.IdcMBeanManager;
import oracle.stellent.ridc.model.DataBinder;

import org.junit.jupiter.api.Test;

/** The connection facade and its managed bean, on the framework stand-in, against the stand-in server. */
class AdfConnectionJobTest {

    @Test
    void facadeCreatesAndTestsClientFromConnectionSettings() throws Exception {
        StubServer stub = new StubServer();
        ADFContext.setCurrent(new ADFContext(new SecurityContext("guest")));
        try {
            RidcConnection connection = new RidcConnection();
            connection.setConnectionName("cs");
            connection.setConnectionUrl(stub.idcUrl);
            connection.setUserName("main", CredentialsType.basic, "sysadmin");
            connection.setPassword("main", CredentialsType.basic, "idc");
            connection.setUserName("sso", CredentialsType.adf, "");
            ADFContext.getCurrent().getConnectionsContext().bind("cs", connection);

            AdfConnectionFacade facade = new AdfConnectionFacade("cs");
            AdfConnectionFacade.ResultTestConnection result = facade.testConnection("main");
            assertTrue(result.isSuccess(), String.valueOf(result.getMessage()));
            assertTrue(result.getMessage().toString().contains("sysadmin"), result.getMessage().toString());

            // The framework's signed-in user goes with requests made with the "adf" credentials.
            IdcClient client = facade.getIdcClient();
            DataBinder ping = client.createBinder();
            ping.putLocal("IdcService", "PING_SERVER");
            assertEquals("You are logged in as 'guest'.", client.sendRequest(new IdcContext(facade.getUserCredentials("sso")), ping)
                .getResponseAsBinder().getLocal("StatusMessage"));

            facade.registerConnectionMBean();
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            ObjectName name = new ObjectName("oracle.stellent.ridc:type=RIDCConnection,name=cs");
            assertEquals(stub.idcUrl, server.getAttribute(name, "ConnectionURL"));
            facade.unregisterConnectionMBean();

            // The older IDC connection type has its own managed bean.
            IdcConnection idc = new IdcConnection();
            idc.setConnectionName("idc");
            idc.setConnectionUrl(stub.httpUrl);
            ADFContext.getCurrent().getConnectionsContext().bind("idc", idc);
            IdcMBeanManager.getInstance("idc").registerIfNotRegistered("idc");
            ObjectName idcName = new ObjectName("oracle.stellent.ridc:type=IDCConnection,name=idc");
            assertEquals(stub.httpUrl, server.getAttribute(idcName, "ConnectionUrl"));
            IdcMBeanManager.getInstance("idc").unregister("idc");
        } finally {
            ADFContext.setCurrent(null);
            stub.stop();
        }
    }
}
