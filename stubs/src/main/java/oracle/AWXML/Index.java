// Stand-in for oracle.AWXML.Index (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Index extends BaseObject {
    public Attribute getAttribute() { return (Attribute) prop("Attribute"); }
}
