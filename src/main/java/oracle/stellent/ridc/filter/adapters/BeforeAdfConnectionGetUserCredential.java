package oracle.stellent.ridc.filter.adapters;

import oracle.stellent.ridc.auth.CredentialsReference;
import oracle.stellent.ridc.convenience.adf.mbeans.IdcConnectionType;

/**
 * <div>In this abstract class we describe how to add "beforeAdfConnectionGetUserCredential" method
 * to the <i>IIdcFilter</i> interface manually.
 * <p/>
 * The filter class which extends this class can set for instance a user credentials.
 * <br></div>
 * <p/>
 * <p><p> <code><br> <pre>import oracle.stellent.ridc.auth.CredentialsReference;<br>import oracle.stellent.ridc.convenience.adf.mbeans.IdcConnectionType;<br><br>@link oracle.stellent.ridc.filter.adapters.IdcFilterAdapter</pre></code></p>
 */
public abstract class BeforeAdfConnectionGetUserCredential extends IdcFilterAdapter {
    /**
     * Subclasses only need to override beforeAdfConnectionGetUserCredential. doFilter routes that
     * type to this method with the connection type and credentials reference.
     */
    public BeforeAdfConnectionGetUserCredential() {
        super();
    }

    @Override
    public void beforeAdfConnectionGetUserCredential(IdcConnectionType idcConnecType, CredentialsReference credReference) {
        // The inherited body does nothing, so an override that keeps this call gets no extra
        // behaviour from it.
        super.beforeAdfConnectionGetUserCredential(idcConnecType, credReference);
    }
}
