/*
 * Declares the JAX-WS port with login and logout operations, each taking no arguments and
 * returning nothing.
 */
package oracle.stellent.ridc.protocol.jaxws.obj;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService(targetNamespace = "http://idcnativews.webservices.idcservlet/")
public interface IdcWebLogin
{
    @WebMethod
    public void contentServerLogout();

    @WebMethod
    public void contentServerLogin();

}
