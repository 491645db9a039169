package oracle.olap.awm.buildlog;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Turns a build log value that holds a statement as XML into its plain text; any other value is
 * returned as it is.
 */
public class SQLXMLToText
{
  private SQLXMLToText()
  {
  }

  /**
   * A null value throws NullPointerException.
   */
  public static String getSQL(String value)
  {
    String trimmed = value.trim();
    // Only values that start with '<' after trimming are parsed. Anything else comes back
    // untrimmed.
    if (!trimmed.startsWith("<"))
    {
      return value;
    }
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setExpandEntityReferences(false);
      // Any DOCTYPE makes parsing fail, and the value then comes back unchanged. A parser that
      // lacks this feature throws here, which also returns the value.
      factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      DocumentBuilder builder = factory.newDocumentBuilder();
      // DefaultHandler ignores warnings and recoverable errors instead of printing them. Fatal
      // errors still throw.
      builder.setErrorHandler(new DefaultHandler());
      Node root = builder.parse(new InputSource(new StringReader(trimmed))).getDocumentElement();
      // Returns the text of all descendants joined, with the markup removed.
      return root.getTextContent().trim();
    }
    catch (Exception e)
    {
      // not XML after all
      return value;
    }
  }
}
