package oracle.stellent.ridc.filter.adapters;

import java.util.Map;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.model.DataBinder;

/**
 * <div>In this abstract class we describe how to add  "beforeJaxwsAuthenticateUser",
 * "beforeJaxwsServiceRequest", and "beforeJaxwsLogoutUser" methods
 * to the <i>IIdcFilter</i> interface manually.
 * <p/>
 * The filter class which extends this class can set for instance additional headers
 * before any operation will be called.
 * </br></div>
 * <p/>
 * <p><p> <code><br> <pre>import oracle.stellent.ridc.IdcClientException;<br>import oracle.stellent.ridc.IdcContext;<br>import oracle.stellent.ridc.model.DataBinder;<br><br>@link oracle.stellent.ridc.filter.adapters.IdcFilterAdapter</pre></code></p>
 */
public class BeforeJaxwsServiceFilter extends IdcFilterAdapter {
    /**
     * One subclass can handle all three JAX-WS hooks. doFilter picks the method by filter type and
     * passes the Map argument as the request context.
     */
    public BeforeJaxwsServiceFilter() {
        super();
    }

    @Override
    public void beforeJaxwsAuthenticateUser(IdcContext context, DataBinder binder, Map<String, Object> requestContext) throws IdcClientException {
        // The requestContext is null when the caller passed no Map, so overrides must check it
        // before adding headers.
        super.beforeJaxwsAuthenticateUser(context, binder, requestContext);
    }

    @Override
    public void beforeJaxwsServiceRequest(IdcContext context, DataBinder binder, Map<String, Object> requestContext) throws IdcClientException {
        // The super call reaches an empty default, so removing it changes nothing.
        super.beforeJaxwsServiceRequest(context, binder, requestContext);
    }

    @Override
    public void beforeJaxwsLogoutUser(IdcContext context, DataBinder binder, Map<String, Object> requestContext) throws IdcClientException {
        // Logout goes through the JAX-WS logout type, not beforeLogout, which takes a client
        // instead of a request map.
        super.beforeJaxwsLogoutUser(context, binder, requestContext);
    }
}
