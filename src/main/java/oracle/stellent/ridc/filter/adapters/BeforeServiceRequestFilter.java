package oracle.stellent.ridc.filter.adapters;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.model.DataBinder;

/**
 * <div>In this abstract class we describe how to add "beforeServiceRequest" method
 * to the <i>IIdcFilter</i> interface manually.
 * <p/>
 * The filter class which extends this class can set for instance a REPLICATION_HEADER header
 * to the binder.
 * <br></div>
 * <p/>
 * <p><p> <code><br> <pre>import oracle.stellent.ridc.IdcClient;<br>import oracle.stellent.ridc.IdcClientException;<br>import oracle.stellent.ridc.IdcContext;<br>import oracle.stellent.ridc.model.DataBinder;<br><br>@link oracle.stellent.ridc.filter.adapters.IdcFilterAdapter</pre></code></p>
 */
public abstract class BeforeServiceRequestFilter extends IdcFilterAdapter {
    /**
     * Subclasses override beforeServiceRequest to change the binder before a request is sent. Any
     * argument of that type left out by the caller reaches the override as null.
     */
    public BeforeServiceRequestFilter() {
        super();
    }

    @Override
    public void beforeServiceRequest(IdcClient client, IdcContext context, DataBinder binder) throws IdcClientException {
        // The super call reaches an empty default. An IdcClientException thrown by an override
        // stops the remaining filters.
        super.beforeServiceRequest(client, context, binder);
    }
}
