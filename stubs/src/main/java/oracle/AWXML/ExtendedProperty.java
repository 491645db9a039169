// Stand-in for oracle.AWXML.ExtendedProperty (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class ExtendedProperty extends BaseObject {
    public String getExtensionName() { return (String) prop("ExtensionName"); }
    public String getReferencedObjectId() { return (String) prop("ReferencedObjectId"); }
}
