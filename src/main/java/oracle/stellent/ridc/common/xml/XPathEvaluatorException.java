package oracle.stellent.ridc.common.xml;

import oracle.stellent.ridc.config.ConfigurationException;

/**
 * Raised when an XML document cannot be parsed or an XPath expression not evaluated.
 */
public class XPathEvaluatorException extends ConfigurationException
{
    private static final long serialVersionUID = 1L;

    /**
     * A ConfigurationException, so callers that handle configuration errors also get XML failures.
     */
    public XPathEvaluatorException(Throwable cause)
    {
        super(cause);
    }
}
