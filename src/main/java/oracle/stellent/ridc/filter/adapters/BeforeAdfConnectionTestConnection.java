package oracle.stellent.ridc.filter.adapters;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.auth.Credentials;
import oracle.stellent.ridc.auth.CredentialsType;
import oracle.stellent.ridc.convenience.adf.connection.AdfConnectionFacade;

/**
 * <div>In this abstract class we describe how to add "beforeAdfConnectionTestConnection" method
 * to the <i>IIdcFilter</i> interface manually.
 * <p/>
 * The main usecase here is to get the result of the connection test inside the filter.
 * <br></div>
 * <p/>
 * <p><p> <code><br> <pre>import oracle.stellent.ridc.IdcClient;<br>import oracle.stellent.ridc.auth.Credentials;<br>import oracle.stellent.ridc.auth.CredentialsType;<br>import oracle.stellent.ridc.convenience.adf.connection.AdfConnectionFacade;<br><br>@link oracle.stellent.ridc.filter.adapters.IdcFilterAdapter</pre></code></p>
 */
public class BeforeAdfConnectionTestConnection extends IdcFilterAdapter {
    /**
     * This class is concrete, unlike its siblings. Registering it without a subclass gives a
     * filter that does nothing, because the inherited method is empty.
     */
    public BeforeAdfConnectionTestConnection() {
        super();
    }

    @Override
    public void beforeAdfConnectionTestConnection(IdcClient idcClient, Credentials credentials, CredentialsType credType, AdfConnectionFacade.ResultTestConnection result) {
        // The result object comes from the caller's arguments. It is null when no
        // ResultTestConnection was passed, so overrides must check it before use.
        super.beforeAdfConnectionTestConnection(idcClient, credentials, credType, result);
    }
}
