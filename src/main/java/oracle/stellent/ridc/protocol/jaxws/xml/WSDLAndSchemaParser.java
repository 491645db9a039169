/*
 * Sets the request's two argument names on the config, reading them from the request schema when
 * one is configured and otherwise keeping arg0 and arg1.
 */
package oracle.stellent.ridc.protocol.jaxws.xml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import oracle.stellent.ridc.common.util.StringTools;
import oracle.stellent.ridc.common.xml.XPathEvaluator;
import oracle.stellent.ridc.common.xml.XPathEvaluatorException;
import oracle.stellent.ridc.protocol.jaxws.JaxWSClientConfig;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads the names of the request operation's two arguments (the server instance name and the
 * binder) from the request schema that the WSDL imports; without a schema they are arg0 and arg1.
 */
public class WSDLAndSchemaParser
{
    public static void readAndSetRequestSchema(JaxWSClientConfig config) throws XPathEvaluatorException, IOException
    {
        String instanceNameArg = "arg0";
        String binderArg = "arg1";
        String schemaUrl = config.getRequestSchemaUrl();
        if (!StringTools.isEmpty(schemaUrl))
        {
            // A relative schema URL is resolved against the request WSDL URL, so x.xsd next to a
            // WSDL at svc/a.wsdl becomes svc/x.xsd; an absolute one is used as it is.
            URL url = new URL(new URL(config.getRequestServiceWSDLUrl()), schemaUrl);
            try (InputStream in = url.openStream())
            {
                XPathEvaluator evaluator = new XPathEvaluator(in, null, false, "xsd");
                NodeList elements = evaluator.evaluateToNodeList(
                    "xsd:complexType[@name='" + config.getRequestOperationName() + "']/xsd:sequence/xsd:element");
                // The names come from the first two elements of the operation's complex type, in
                // document order. With fewer than two elements the defaults stay, and an element
                // without a name attribute gives an empty string.
                if (elements.getLength() >= 2)
                {
                    instanceNameArg = ((Element) elements.item(0)).getAttribute("name");
                    binderArg = ((Element) elements.item(1)).getAttribute("name");
                }
            }
        }
        config.setRequestInstanceNameArg(instanceNameArg);
        config.setRequestBinderArg(binderArg);
    }
}
