/*
 * JAX-WS Service bound to a WSDL location and service name chosen by the caller;
 * getIdcWebRequestPort returns an IdcWebRequest proxy for the given port name with any features
 * applied.
 */
package oracle.stellent.ridc.protocol.jaxws.obj;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceFeature;

public class IdcWebRequestService extends Service
{

    public IdcWebRequestService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "IdcWebRequestPort")
    public IdcWebRequest getIdcWebRequestPort(QName requestQName, WebServiceFeature... features)
    {
        return super.getPort(requestQName, IdcWebRequest.class, features);
    }

}
