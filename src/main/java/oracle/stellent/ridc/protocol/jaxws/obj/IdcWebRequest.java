/*
 * Declares the JAX-WS port for a content server request: a string and a binary attachment go in
 * and the response comes back as a DataHandler.
 */
package oracle.stellent.ridc.protocol.jaxws.obj;

import javax.activation.DataHandler;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;

@WebService(targetNamespace = "http://idcnativews.webservices.idcservlet/")
public interface IdcWebRequest
{

    /**
     * The wrapper maps arg0 and arg1 onto the ContentServerRequest fields of the same names, in
     * that order.
     */
    @RequestWrapper(localName = "contentServerRequest", targetNamespace = "http://idcnativews.webservices.idcservlet/", className = "oracle.stellent.ridc.protocol.jaxws.obj.ContentServerRequest")
    @WebMethod
    public DataHandler contentServerRequest(@WebParam(name = "arg0") String arg0, @WebParam(name = "arg1") DataHandler arg1);

}
