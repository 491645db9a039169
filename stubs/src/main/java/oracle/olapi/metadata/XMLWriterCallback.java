// Stand-in for oracle.olapi.metadata.XMLWriterCallback (outside library, not available): asked while
// metadata XML is written whether to leave out an attribute or the owner (schema) name.
package oracle.olapi.metadata;

import oracle.olapi.syntax.SyntaxObject;

public interface XMLWriterCallback {
    boolean suppressXMLAttribute(BaseMetadataObject metadataObject, String attributeNamespace, String attributeName);

    boolean suppressOwnerName(BaseMetadataObject metadataObject, String name, SyntaxObject syntaxObject, boolean defaultSuppress);
}
