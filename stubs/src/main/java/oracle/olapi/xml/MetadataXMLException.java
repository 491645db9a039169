// Stand-in for oracle.olapi.xml.MetadataXMLException (outside library, not available): metadata XML
// that cannot be read into objects.
package oracle.olapi.xml;

public class MetadataXMLException extends XMLException {
    public MetadataXMLException(String msg) { super(msg); }
}
