/*
 * Reads and writes client configurations as XML: a clients root holding one config element per
 * client, with name and url attributes and property children. readConfiguration walks each
 * idc:config element, points the shared XPathEvaluator at it, and lets readConfig create the
 * client from the url and copy in each property. serializeConfiguration does the reverse, writing
 * every client of the manager through writeConfig. The url is carried by the attribute, so
 * writeConfig skips it among the properties.
 */
package oracle.stellent.ridc.config.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientConfig;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcClientManager;
import oracle.stellent.ridc.common.util.StreamUtil;
import oracle.stellent.ridc.common.xml.XPathEvaluator;
import oracle.stellent.ridc.config.ConfigurationException;
import oracle.stellent.ridc.config.ConfigurationSerializer;
import oracle.stellent.ridc.i18n.locale.RIDCMessages;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlConfigurationSerializer implements ConfigurationSerializer<IdcClientConfig>
{
    /**
     * Written as the default namespace of the root element, so every config and property element
     * written belongs to it.
     */
    public static final String NAMESPACE_URI = "http://www.stellent.com/xml/idcclient";

    @Override
    public IdcClientManager readConfiguration(InputStream stream) throws ConfigurationException
    {
        IdcClientManager clientManager = new IdcClientManager();
        // The idc prefix given here is the one used in the idc:config and idc:property queries
        // below.
        XPathEvaluator evaluator = new XPathEvaluator(stream, null, false, "idc");
        NodeList nodeList = evaluator.evaluateToNodeList("idc:config");
        for (int i = 0; i < nodeList.getLength(); i++)
        {
            Element element = (Element) nodeList.item(i);
            // readConfig reads the context node and evaluates idc:property against it, so the
            // context must move to this element before each call.
            evaluator.setContextNode( element );
            clientManager.addClient( element.getAttribute("name"), readConfig(clientManager, evaluator) );
        }
        return clientManager;
    }


    @Override
    public void serializeConfiguration(OutputStream stream, IdcClientManager clientManager) throws ConfigurationException
    {
        try
        {
            // UTF-8 here matches the encoding declared in the XML header written next.
            Writer writer = new OutputStreamWriter(stream, "UTF-8");
            writer.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
            writer.write(String.format("<%1$s xmlns=\"%2$s\"\r\n" +
                    "        xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">\r\n",
                    "clients",
                    NAMESPACE_URI));
            for (String name : clientManager.getClientNames())
            {
                writeConfig(clientManager.getClient(name).getConfig(), name, writer);
            }
            writer.write(String.format("</%s>", "clients"));
            // The writer is never flushed directly, so buffered output reaches the stream only
            // through this close.
            StreamUtil.closeWriter(writer);
        }
        catch (IOException exp)
        {
            throw new ConfigurationException(exp);
        }
    }

    protected void writeConfig(IdcClientConfig config, String name, Writer writer) throws IOException
    {
        writer.write(String.format("  <config name=\"%s\" url=\"%s\">\r\n",
                escapeXml(name),
                escapeXml(config.getConnectionString())));

        for (String propName : config.getPropertyNames())
        {
            if ("url".equals( propName)) continue;   //  This is handled by url

            String propValue = config.getProperty(propName);
            writer.write(String.format("    <property name=\"%s\" value=\"%s\" />\r\n",
                    escapeXml(propName),
                    escapeXml(propValue)));
        }

        writer.write("  </config>\r\n");
    }

    //  Escapes the characters that would break an XML attribute value
    private static String escapeXml(String value)
    {
        // A null returned here reaches String.format, which prints it as the text null.
        if (value == null)
        {
            return null;
        }
        // Ampersands go first so the entities added by later replacements are not escaped again:
        // a<b becomes a&lt;b, whereas replacing & last would turn it into a&amp;lt;b.
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    protected IdcClient readConfig(IdcClientManager clientManager, XPathEvaluator evaluator ) throws ConfigurationException
    {
        Element element = (Element) evaluator.getContextNode();
        String url = element.getAttribute("url");

        IdcClient client = null;
        try
        {
            client = clientManager.createClient(url);
        }
        catch (IdcClientException exp)
        {
            // The url is named in the message so a bad entry can be found among several configs.
            throw new ConfigurationException( RIDCMessages.config_unable_to_read_url(url), exp );
        }

        IdcClientConfig config = client.getConfig();

        //  Any properties
        NodeList propertyNodes = evaluator.evaluateToNodeList("idc:property");
        for (int i = 0; i < propertyNodes.getLength(); i++)
        {
            Element propElem = (Element) propertyNodes.item(i);
            String name = propElem.getAttribute("name");
            String value = propElem.getAttribute("value");
            config.setProperty(name, value);
        }
        return client;
    }

}
