/*
 * Supplies the login side of the JAX-WS client through the oracle.webservices client factory for
 * ImplType.JRF, and inherits everything else from JaxWSwlsServiceStack. getLoginPort creates a
 * login Service on first use and caches it in the client-wide services map keyed by WSDL URL. It
 * then builds an IdcWebLogin proxy, with a security policy feature when one is configured, and
 * sets connect and read timeouts on that proxy's request context. saveCookiesToUserContext later
 * reads the cookie map that this runtime keeps under "oracle.webservices.cookieMap" on the same
 * proxy's request context, and copies it into the user context.
 */
package oracle.stellent.ridc.protocol.jaxws.stack.jrf;

import HTTPClient.Cookie;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;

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
import oracle.stellent.ridc.protocol.jaxws.stack.wls.JaxWSwlsServiceStack;
import oracle.webservices.ClientFactory;
import oracle.webservices.ImplType;
import oracle.webservices.WsMetaFactory;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

/**
 * getRequestPort, getCookiesFromUserContext and getRequestStackNameForLog are inherited, so
 * request calls still go through IdcWebRequestService and send cookies as HTTP headers.
 */
public class JaxWSbkServiceStack extends JaxWSwlsServiceStack {

    /**
     * Constructor for JaxWSbkServiceStack
     * @param serviceRequest
     * @param dataFactory
     * @param config
     * @param protocol
     * @throws ProtocolException
     */
    public JaxWSbkServiceStack( final ServiceRequest<JaxWSClientConnection> serviceRequest, final DataFactory dataFactory,
                                final JaxWSClientConfig config, final JaxWSProtocol protocol ) throws ProtocolException
    {
        super( serviceRequest, dataFactory, config, protocol );
    }

    /**
     * Saves any cookies held in the port's cookie map to the IdcContext object
     * @param loginPort login service proxy
     * @return true if any cookies were found
     */
    @Override
    public boolean saveCookiesToUserContext( final IdcWebLogin loginPort ) {
        // Unlike the superclass, cookies are read from the request context, not from the response
        // headers.
        Map<String,Object> requestContext = ((BindingProvider) loginPort).getRequestContext();

        // Unchecked cast; only the keys of this map are used.
        final Map<Cookie, Cookie> cookies = (Map<Cookie, Cookie>)requestContext.get( "oracle.webservices.cookieMap" );

        if ( cookies != null && !cookies.isEmpty() ) {
            // There are cookies
            final Map<String,RIDCCookie> cookieMap = new HashMap<String,RIDCCookie>( );
            for (Map.Entry<Cookie, Cookie> entry : cookies.entrySet()) {
              Cookie cookie = entry.getKey();
              // No expiry is carried over, so every RIDCCookie is built with max age -1.
              int maxAge = -1;
              RIDCCookie idcCookie = new RIDCCookie(cookie.getDomain(), cookie.getName(), cookie.getValue(),
                                                    cookie.getPath(), maxAge, cookie.isSecure());
              // Keyed by cookie name, so two cookies with the same name but a different domain or
              // path collapse into one, and the one iterated last wins.
              cookieMap.put( cookie.getName(), idcCookie );
            }
            getServiceRequest().getUserContext().setCookies( cookieMap );
            // Missing session cookie only logs a warning; the method still returns true because
            // other cookies were found.
            if ( null == getServiceRequest().getUserContext().getCookie( getServiceRequest().getUserContext().getSessionCookie() ) ) {
                logCookieWarning();
            }
            return true;

        }

        // Reached when the cookie map is null or empty; the user context's cookies are not
        // touched.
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
                // The interned string gives every instance of this class one shared monitor per
                // login WSDL URL, so only that URL's first creation is serialized.
                final String syncObject = (this.getClass().getName() + "#getLoginPort#" + wsdlUrl).intern();
                synchronized (syncObject) {

                    // Re-checks under the lock so that when two threads miss together, only the
                    // first creates the Service and the second reuses it.
                    service = servicesMap.get( wsdlUrl );
                    if ( service == null ) {
                        // The JRF client factory builds a generic Service, so the port is taken
                        // with Service.getPort, not a generated getter.
                        final WsMetaFactory  jrfWsMetaFactory  = WsMetaFactory.newInstance( ImplType.JRF );
                        final ClientFactory  jrfClientFactory  = jrfWsMetaFactory.createClientFactory();

                        final QName qname = new QName( config.getLoginNamespaceUri(), config.getLoginServiceName() );
                        service = jrfClientFactory.create( new URL( wsdlUrl ), qname );
                        servicesMap.put( wsdlUrl, service );
                    }
                }
            }

            // Same namespace as the service QName, but with the port name.
            final QName qname = new QName( config.getLoginNamespaceUri(), config.getLoginServicePort() );

            WebServiceFeature policy = null;
            if ( !StringTools.isEmpty( config.getClientSecurityPolicy() ) ) {
                policy = new SecurityPolicyFeature( config.getClientSecurityPolicy() );
            }

            // Without a policy no feature is passed; the JAX-WS runtime takes no null feature.
            IdcWebLogin loginPort = ( policy == null ) ? service.getPort( qname, IdcWebLogin.class )
                                                       : service.getPort( qname, IdcWebLogin.class, policy );

            // Timeouts live on this proxy's request context, not on the cached Service, so they
            // are set on every call; both use the same socket timeout value.
            Map<String,Object> requestContext = ((BindingProvider) loginPort).getRequestContext();

            //set timeout
            requestContext.put("oracle.webservices.httpReadTimeout", new Integer( config.getSocketTimeout( ) ) );
            requestContext.put("oracle.webservices.httpConnTimeout", new Integer( config.getSocketTimeout( ) ) );

            return loginPort;
        } catch ( Exception e ) {
            // Any failure, such as a malformed WSDL URL or a factory error, is wrapped in a
            // ProtocolException.
            throw new ProtocolException( e );
        }
    }

     /**
         * Get the name of the stack to use for logging
         * @return stack name
         */
        @Override
        public String getLoginStackNameForLog() {
            // Reports jrf for login, while the inherited request stack name stays wls.
            return JaxWSClientConfig.JAXWSSTACK.jrf.toString();
        }



}
