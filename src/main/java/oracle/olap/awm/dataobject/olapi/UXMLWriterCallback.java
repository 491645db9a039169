package oracle.olap.awm.dataobject.olapi;

import java.util.List;

import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.XMLWriterCallback;
import oracle.olapi.metadata.mapping.ObjectMap;
import oracle.olapi.syntax.SyntaxObject;

/**
 * Implements the XMLWriterCallback interface.
 */
public class UXMLWriterCallback implements XMLWriterCallback {

  /** How mappings are represented with respect to the schema name;
   *  one of the constants defined below.
   */
  private String m_schemaNameInMappings;
  
  /**
   * Value for preference schemaNameInMappings. This value indicates
   * that all fully mapped, fully qualified names will be suppressed.
   */
  public static final String NON_OWNER_MAPPED_QUALIFIED = "NON_OWNER_MAPPED_QUALIFIED";
  
  /**
   * Value for preference schemaNameInMappings. This value indicates
   * that all schema names will appear in all mappings.
   */
  public static final String ALL_MAPPED_QUALIFIED = "ALL_MAPPED_QUALIFIED";

  /**
   * Value for preference schemaNameInMappings. This value indicates
   * that all schema names will be suppressed from all mappings.
   */
  public static final String NONE_MAPPED_QUALIFIED = "NONE_MAPPED_QUALIFIED";
  
  private List<String>suppressAttributes;

  /**
   * Constructs an instance of the UXMLWriterCallback.
   */
  public UXMLWriterCallback(String schemaNameInMappings, List<String>suppressAttributes) {
    m_schemaNameInMappings = schemaNameInMappings;
    this.suppressAttributes = suppressAttributes;
  }

  public boolean suppressXMLAttribute(BaseMetadataObject metadataObject,String attributeNamesapce, String attributeName) {
    
    // A null list given to the constructor causes a NullPointerException here.
    return suppressAttributes.contains(attributeName);
  }

  public boolean suppressOwnerName(BaseMetadataObject metadataObject, String name, SyntaxObject syntaxObject, boolean defaultSuppress) {
    // Only object maps are affected by the preference; every other object gets the library's
    // default.
    if((Object) metadataObject instanceof ObjectMap) {
      // The preference is compared ignoring case. NON_OWNER_MAPPED_QUALIFIED or any unknown value
      // falls through to the default.
      if(m_schemaNameInMappings.equalsIgnoreCase(UXMLWriterCallback.NONE_MAPPED_QUALIFIED)) {
        return true;
      }
      if(m_schemaNameInMappings.equalsIgnoreCase(UXMLWriterCallback.ALL_MAPPED_QUALIFIED)) {
        return false;
      }
    }
    return defaultSuppress;
  }
}
