/*
 * JAX-WS Service bound to a WSDL location and service name chosen by the caller;
 * getIdcWebLoginPort returns an IdcWebLogin proxy for the given port name with any features
 * applied.
 */
package oracle.stellent.ridc.protocol.jaxws.obj;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceFeature;

public class IdcWebLoginService extends Service
{

    public IdcWebLoginService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "IdcWebLoginPort")
    public IdcWebLogin getIdcWebLoginPort(QName loginQName, WebServiceFeature... features)
    {
        return super.getPort(loginQName, IdcWebLogin.class, features);
    }

}
