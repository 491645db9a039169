// Stand-in for oracle.AWXML.Hierarchy (outside library, not available): only the members the olap code calls.
package oracle.AWXML;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;

public class Hierarchy extends BaseObject {
    public Attribute getDefaultOrder() { return (Attribute) prop("DefaultOrder"); }
    public void setDefaultOrder(Attribute a) { setProp("DefaultOrder", a); }
    public boolean getIsDefault() { return flag("IsDefault"); }
    public Vector getHierarchyLevels() { return vector("HierarchyLevel"); }
}
