// Stand-in for oracle.olapi.metadata.XML11_2_ParserCallback (outside library, not available): a parser
// callback that may also rename imported objects and skip XML attributes.
package oracle.olapi.metadata;

public interface XML11_2_ParserCallback extends XMLParserCallback {
    String renameObject(String oldName, String uniqueName, Class objectType);

    boolean suppressXMLAttribute(String uniqueName, Class objectType, String xmlAttributeName, String value);
}
