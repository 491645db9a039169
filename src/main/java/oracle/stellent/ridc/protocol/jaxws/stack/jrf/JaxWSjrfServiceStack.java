package oracle.stellent.ridc.protocol.jaxws.stack.jrf;

import HTTPClient.Cookie;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.soap.MTOMFeature;

import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.RIDCCookie;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.protocol.ProtocolException;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClient;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConfig;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConnection;
import oracle.stellent.ridc.protocol.jaxws.JaxWSProtocol;
import oracle.stellent.ridc.protocol.jaxws.obj.IdcWebRequest;
import oracle.webservices.ClientFactory;
import oracle.webservices.ImplType;
import oracle.webservices.WsMetaFactory;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

/**
 * Full JRF stack: both login and request ports come from the JRF client factory, and outgoing
 * cookies go through the JRF cookie map.
 */
public class JaxWSjrfServiceStack extends JaxWSbkServiceStack {

    /**
     * Constructor for JaxWSjrfServiceStack
     * @param serviceRequest
     * @param dataFactory
     * @param config
     * @param protocol
     * @throws ProtocolException
     */
    public JaxWSjrfServiceStack( final ServiceRequest<JaxWSClientConnection> serviceRequest, final DataFactory dataFactory,
                                 final JaxWSClientConfig config, final JaxWSProtocol protocol ) throws ProtocolException
    {
        super( serviceRequest, dataFactory, config, protocol );
    }

    /**
     * Sends any cookies in the IdcContext to the service being invoked
     */
     @Override
     public void getCookiesFromUserContext( final IdcContext userContext, final Map<String,Object> requestContext ) throws ProtocolException {
         // The JRF implementation takes the outgoing cookies as a map keyed by Cookie objects.
         Map<Cookie, Cookie> cookies = new HashMap<Cookie, Cookie>( );
         for (Map.Entry<String, RIDCCookie> entry : userContext.getCookies().entrySet()) {
           RIDCCookie idcCookie = entry.getValue();
           // Expiry is passed as null, so outgoing cookies carry no expiry; the context map's name
           // keys are dropped.
           Cookie cookie = new Cookie( idcCookie.getName(), idcCookie.getValue(), idcCookie.getDomain(),
                                            idcCookie.getPath(), null, idcCookie.isSecure() );
           // Each Cookie is both key and value, matching the map shape saveCookiesToUserContext
           // reads back.
           cookies.put( cookie, cookie );
         }

         // An empty map is still set when the context has no cookies, replacing any map set
         // earlier on this request context.
         requestContext.put("oracle.webservices.cookieMap", cookies);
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
                // The lock string uses a different method tag than getLoginPort, so building the
                // login and request services never contends, even for the same WSDL URL.
                final String syncObject = (this.getClass().getName() + "#getRequestPort#" + wsdlUrl).intern();
                synchronized (syncObject) {

                    // Rechecked under the lock so concurrent first calls create only one Service
                    // per URL.
                    service = servicesMap.get( wsdlUrl );
                    if ( service == null ) {
                        final WsMetaFactory  jrfWsMetaFactory  = WsMetaFactory.newInstance( ImplType.JRF );
                        final ClientFactory  jrfClientFactory  = jrfWsMetaFactory.createClientFactory();

                        final QName qname = new QName( config.getRequestNamespaceUri(), config.getRequestServiceName() );
                        service = jrfClientFactory.create( new URL( wsdlUrl ), qname );
                        servicesMap.put( wsdlUrl, service );
                    }
                }
            }

            final QName qname = new QName( config.getRequestNamespaceUri(), config.getRequestServicePort() );

            // Attach MTOM together with the no-authentication and no-message-protection client policies.
            final WebServiceFeature noAuthPolicy = new SecurityPolicyFeature( "oracle/no_authentication_client_policy" );
            final WebServiceFeature noMsgPolicy = new SecurityPolicyFeature( "oracle/no_messageprotection_client_policy" );
            WebServiceFeature mtomFeature = new MTOMFeature();
            // Unlike the login port, the configured client security policy is never applied here;
            // the two fixed policies always are.
            final IdcWebRequest requestPort = service.getPort( qname, IdcWebRequest.class, mtomFeature, noAuthPolicy, noMsgPolicy );

            Map<String,Object> requestContext = ((BindingProvider) requestPort).getRequestContext();

            requestContext.put("oracle.webservices.soap.streamingIncoming", "true");
            requestContext.put("oracle.webservices.soap.streamingOutgoing", "true");

            requestContext.put("oracle.webservices.soap.streamInputDefault", "true");

            //The server will use a framework specified channel to write the attachment only when the size is
            //larger than the specified number
            requestContext.put("oracle.webservices.soap.memoryThreshold", "1000000");

            //If the server document has xop enabled, do not remove xop from the response
            //Otherwise, the framework will always convert the base64 attachments into a child element in the xml body
            requestContext.put("oracle.webservices.soap.keepXop", "true");

            //set timeout
            requestContext.put("oracle.webservices.httpConnTimeout", new Integer( getClientConfig().getSocketTimeout() ) );

            // set read timeout to a bit higher for long-running requests
            final String concurrentService = getServiceRequest().getService();
            // With a socket timeout of 30000, most services get a read timeout of 60000, while
            // CHECKIN_ services and GET_SEARCH_RESULTS get 120000.
            int multiplier = 2;
            // A null service name keeps the default multiplier of 2.
            if (concurrentService != null && (concurrentService.startsWith("CHECKIN_") || concurrentService.equals("GET_SEARCH_RESULTS"))) {
                multiplier = 4;
            }
            // The product is an int, so a very large socket timeout times 4 can overflow to a
            // negative value.
            requestContext.put("oracle.webservices.httpReadTimeout", new Integer( multiplier * getClientConfig().getSocketTimeout() ) );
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
        return JaxWSClientConfig.JAXWSSTACK.jrf.toString();
    }

    /**
     * Get the name of the stack to use for logging
     * @return stack name
     */
    @Override
    public String getRequestStackNameForLog() {
        return JaxWSClientConfig.JAXWSSTACK.jrf.toString();
    }

}
