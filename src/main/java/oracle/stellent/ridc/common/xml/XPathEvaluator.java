/*
 * Parses the stream once into a DOM document and keeps an XPath object whose namespace context
 * maps one caller-chosen prefix to a fixed URI, so expressions can reach elements of a default
 * namespace that carry no prefix in the document. Both evaluate methods run against the current
 * context node, which starts at the root element and can be moved with setContextNode to evaluate
 * relative to a node found earlier. Parse and XPath errors surface as XPathEvaluatorException.
 */
package oracle.stellent.ridc.common.xml;

import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.stellent.ridc.i18n.locale.RIDCMessages;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Evaluates XPath expressions against a parsed XML document, relative to a context node (at first
 * the root element). The given prefix stands for the namespace URI passed in, or for the root
 * element's namespace when none is; other prefixes resolve as the document declares them.
 */
public class XPathEvaluator
{
    private final Document m_document;
    private final XPath m_xpath;
    private Node m_contextNode;

    public XPathEvaluator(InputStream in, String namespaceUri, boolean validating, final String prefix)
        throws XPathEvaluatorException
    {
        try
        {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Without namespace awareness nodes carry no namespace URI, and any prefixed step in
            // an expression would match nothing.
            factory.setNamespaceAware(true);
            factory.setValidating(validating);
            DocumentBuilder builder = factory.newDocumentBuilder();
            m_document = builder.parse(in);
        }
        catch (Exception exp)
        {
            throw new XPathEvaluatorException(exp);
        }
        m_contextNode = m_document.getDocumentElement();
        // Falls back to the root element's namespace: with prefix "d" and a root in a default
        // namespace, "d:item" evaluated at the root finds its item children. A root with no
        // namespace leaves this null.
        final String prefixUri = namespaceUri != null ? namespaceUri : m_document.getDocumentElement().getNamespaceURI();
        m_xpath = XPathFactory.newInstance().newXPath();
        m_xpath.setNamespaceContext(new NamespaceContext()
        {
            @Override
            public String getNamespaceURI(String p)
            {
                if (p == null)
                {
                    // NamespaceContext requires a null prefix to be rejected rather than resolved.
                    throw new IllegalArgumentException(RIDCMessages.util_xml_null_prefix().toString());
                }
                if (p.equals(prefix))
                {
                    return prefixUri;
                }
                // Any other prefix resolves through the root element's declarations; an undeclared
                // one maps to the empty namespace, not null.
                String uri = m_document.getDocumentElement().lookupNamespaceURI(p);
                return uri != null ? uri : XMLConstants.NULL_NS_URI;
            }

            @Override
            public String getPrefix(String uri)
            {
                // Only the configured prefix is reported back for its URI.
                return uri.equals(prefixUri) ? prefix : null;
            }

            @Override
            public Iterator<String> getPrefixes(String uri)
            {
                return uri.equals(prefixUri) ? Collections.singletonList(prefix).iterator()
                    : Collections.<String>emptyIterator();
            }
        });
    }

    public Node getContextNode()
    {
        return m_contextNode;
    }

    public void setContextNode(Node contextNode)
    {
        m_contextNode = contextNode;
    }

    public String evaluateToString(String expression) throws XPathEvaluatorException
    {
        try
        {
            return (String) m_xpath.evaluate(expression, m_contextNode, XPathConstants.STRING);
        }
        catch (XPathExpressionException exp)
        {
            throw new XPathEvaluatorException(exp);
        }
    }

    public NodeList evaluateToNodeList(String expression) throws XPathEvaluatorException
    {
        try
        {
            return (NodeList) m_xpath.evaluate(expression, m_contextNode, XPathConstants.NODESET);
        }
        catch (XPathExpressionException exp)
        {
            throw new XPathEvaluatorException(exp);
        }
    }
}
