// Stand-in for oracle.AWXML.Hierarchy (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Hierarchy extends BaseObject {
    public List getHierarchyLevels() { return items("HierarchyLevel"); }
}
