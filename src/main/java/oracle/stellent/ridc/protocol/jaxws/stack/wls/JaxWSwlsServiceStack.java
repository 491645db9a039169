/*
 * Implements the WebLogic-specific parts of the JAX-WS client by using the IdcWebLoginService and
 * IdcWebRequestService classes. Both port getters create one Service per WSDL URL on first use,
 * store it in the client-wide services map, and guard creation with an interned lock per URL. They
 * then return a port proxy: the login port gets an optional security policy feature, and the
 * request port gets MTOM. Session state travels in plain HTTP headers. saveCookiesToUserContext
 * parses Set-cookie response headers from the login port into the user context.
 * getCookiesFromUserContext writes the stored cookies back as a "cookie" header on a given request
 * context.
 */
package oracle.stellent.ridc.protocol.jaxws.stack.wls;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.soap.MTOMFeature;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClient;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConfig;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConnection;
import oracle.stellent.ridc.protocol.jaxws.JaxWSProtocol;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebLogin;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebLoginService;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebRequest;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebRequestService;
import oracle.stellent.ridc.protocol.jaxws.stack.JaxWSServiceStack;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

public class JaxWSwlsServiceStack extends JaxWSServiceStack {
        /**
             * Constructor for JaxWSwlsServiceStack
             * @param serviceRequest
             * @param dataFactory
             * @param config
             * @param protocol
             * @throws ProtocolException
             */
            public JaxWSwlsServiceStack( final ServiceRequest<JaxWSClientConnection> serviceRequest, final DataFactory dataFactory,
                                        final JaxWSClientConfig config, final JaxWSProtocol protocol ) throws ProtocolException
            {
                // The class declares no fields; every argument goes to the superclass.
                super( serviceRequest, dataFactory, config, protocol );
            }

    /**
     * Saves any cookies included in the SOAP message to the IdcContext object
     * @param loginPort login service proxy
     * @return true if Set-cookie cookies present in response
     */
    @Override
    public boolean saveCookiesToUserContext( final IdcWebLogin loginPort ) {
        // The response context holds the HTTP headers of the last call made on this proxy, so the
        // login port passed in must be the one that performed the login.
        Map<String,Object> responseContext = ((BindingProvider) loginPort).getResponseContext();

        Map httpResponseHeaders = (Map)responseContext.get("javax.xml.ws.http.response.headers");
        // Each element is one raw Set-cookie header string.
        Collection cookies = (Collection)httpResponseHeaders.get("Set-cookie");

        if ( cookies != null && !cookies.isEmpty() ) {
            // There are Set-cookie cookies
            final Map<String,RIDCCookie> cookiesMap = new HashMap<String,RIDCCookie>( );
            Iterator<String> cookiesIterator = cookies.iterator();
            while( cookiesIterator.hasNext() ) {

                final String cookieString = cookiesIterator.next();
                // RIDCCookie parses the raw header. Cookies are keyed by name, so a later cookie
                // with the same name replaces an earlier one.
                final RIDCCookie cookie = new RIDCCookie( cookieString );
                cookiesMap.put( cookie.getName(), cookie );
            }
            getServiceRequest().getUserContext().setCookies( cookiesMap );
            // A missing session cookie only logs a warning; the method still returns true because
            // Set-cookie headers were present.
            if ( null == getServiceRequest().getUserContext().getCookie( getServiceRequest().getUserContext().getSessionCookie() ) ) {
                logCookieWarning();
            }
            return true;

        }

        // No Set-cookie headers: a warning is logged, false is returned, and the user context
        // keeps its cookies.
        logCookieWarning();
        return false;
    }

                /**
                 * Gets or creates the Java interface (proxy) to the Web context's login Service
                 * @return IdcWebLogin proxy
                 */
                @Override
                public IdcWebLogin getLoginPort() throws ProtocolException {
                    try {
                        final JaxWSClient client = (JaxWSClient)getProtocol().getClient();
                        final Map<String,Service> servicesMap = client.getServicesMap();
                        final JaxWSClientConfig config = getClientConfig();

                        final String wsdlUrl = config.getLoginServiceWSDLUrl();
                        Service service = servicesMap.get( wsdlUrl );
                        if ( service == null ) {
                            // Class name, method name and URL are joined and interned. All
                            // instances of one class therefore share one monitor per URL, while
                            // the login and request getters never contend with each other.
                            final String syncObject = (this.getClass().getName() + "#getLoginPort#" + wsdlUrl).intern();
                            synchronized (syncObject) {

                                // Re-checked under the lock: when two threads both miss on the
                                // same URL, the first creates the Service, and the second waits,
                                // then finds it here.
                                service = servicesMap.get( wsdlUrl );
                                if ( service == null ) {
                                    final QName qname = new QName( config.getLoginNamespaceUri(), config.getLoginServiceName() );
                                    // Creating a JAX-WS Service reads the WSDL at this URL, which
                                    // is why the result is cached instead of being rebuilt on each
                                    // call.
                                    service = new IdcWebLoginService( new URL( wsdlUrl ), qname );
                                    servicesMap.put( wsdlUrl, service );
                                }
                            }
                        }

                        // Port QName: same namespace as the service, with the configured port
                        // name.
                        final QName qname = new QName( config.getLoginNamespaceUri(), config.getLoginServicePort() );

                        WebServiceFeature policy = null;
                        if ( !StringTools.isEmpty( config.getClientSecurityPolicy() ) ) {
                            policy = new SecurityPolicyFeature( config.getClientSecurityPolicy() );
                        }

                        // The cached Service is cast to IdcWebLoginService, so the map entry for
                        // this URL must have been created by this stack.
                        // Without a policy no feature is passed; the JAX-WS runtime takes no null feature.
                        final IdcWebLogin loginPort = ( policy == null ) ? ((IdcWebLoginService)service).getIdcWebLoginPort( qname )
                                                                         : ((IdcWebLoginService)service).getIdcWebLoginPort( qname, policy );

                        // No timeouts are set on this proxy's request context.
                        return loginPort;
                    } catch ( Exception e ) {
                        // Failures such as a malformed URL, an unreadable WSDL or a failed cast
                        // are all rethrown as a ProtocolException.
                        throw new ProtocolException( e );
                    }
                }

                /**
                 * Sends any cookies in the IdcContext to the service being invoked
                 */
                 @Override
                 public void getCookiesFromUserContext( final IdcContext userContext, final Map<String,Object> requestContext ) throws ProtocolException {
                     // Create the http request headers and put in any cookies.
                     //
                     final Map<String,Object> httpHeaders = new HashMap<String,Object>( );
                     // Each stored cookie becomes one list entry, rendered by RIDCCookie.toString.
                     final ArrayList<String> cookieCollection = new ArrayList<String>( );

                     for (Map.Entry<String, RIDCCookie> entry : userContext.getCookies().entrySet()) {
                       RIDCCookie idcCookie = entry.getValue();
                       final String cookieString = idcCookie.toString();
                       cookieCollection.add( cookieString );
                     }
                     // The header is added only when at least one cookie exists.
                     if ( !cookieCollection.isEmpty() ) {
                         httpHeaders.put( "cookie", cookieCollection );
                     }

                     // An empty header map is still stored, and it replaces any header map already
                     // held under this standard JAX-WS key.
                     requestContext.put( "javax.xml.ws.http.request.headers", httpHeaders );
                 }

                /**
                 * Gets or creates the Java interface (proxy) to the Web context's request Service
                 * @return IdcWebRequest proxy
                 */
                 @Override
                public IdcWebRequest getRequestPort() throws ProtocolException {
                    try {
                        final JaxWSClient client = (JaxWSClient)getProtocol().getClient();
                        final Map<String,Service> servicesMap = client.getServicesMap();
                        final JaxWSClientConfig config = getClientConfig();

                        final String wsdlUrl = config.getRequestServiceWSDLUrl();
                        Service service = servicesMap.get( wsdlUrl );
                        if ( service == null ) {
                            // The "#getRequestPort#" part keeps this lock separate from the login
                            // lock for the same URL.
                            final String syncObject = (this.getClass().getName() + "#getRequestPort#" + wsdlUrl).intern();
                            synchronized (syncObject) {

                                service = servicesMap.get( wsdlUrl );
                                if ( service == null ) {
                                    final QName qname = new QName( config.getRequestNamespaceUri(), config.getRequestServiceName() );
                                    // The request service is created once per URL, the same way as
                                    // the login service.
                                    service = new IdcWebRequestService( new URL( wsdlUrl ), qname );
                                    servicesMap.put( wsdlUrl, service );
                                }
                            }
                        }
                        final QName qname = new QName( config.getRequestNamespaceUri(), config.getRequestServicePort() );

                        // MTOM lets binary content travel as optimized attachments; this port gets
                        // no security policy feature.
                        WebServiceFeature mtomFeature = new MTOMFeature();
                        // The cast requires the cached entry for this URL to be an
                        // IdcWebRequestService; a different Service type fails here and surfaces
                        // as a ProtocolException.
                        final IdcWebRequest requestPort = ((IdcWebRequestService)service).getIdcWebRequestPort( qname, mtomFeature );

                        return requestPort;
                    } catch ( Exception e ) {
                        throw new ProtocolException( e );
                    }
                }

                /**
                 * Get the name of the stack to use for logging
                 * @return stack name
                 */
                @Override
                public String getLoginStackNameForLog() {
                    // Login operations are logged under the wls stack name.
                    return JaxWSClientConfig.JAXWSSTACK.wls.toString();
                }

                /**
                 * Get the name of the stack to use for logging
                 * @return stack name
                 */
                @Override
                public String getRequestStackNameForLog() {
                    // Request operations are logged under the wls stack name as well.
                    return JaxWSClientConfig.JAXWSSTACK.wls.toString();
                }

}
