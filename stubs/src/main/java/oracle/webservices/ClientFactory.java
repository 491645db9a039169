// Stand-in for the web service stack's client factory: creates the service through the JAX-WS
// runtime on the class path.
package oracle.webservices;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

public class ClientFactory
{
    ClientFactory()
    {
    }

    public Service create(URL wsdlLocation, QName serviceName)
    {
        return Service.create(wsdlLocation, serviceName);
    }
}
