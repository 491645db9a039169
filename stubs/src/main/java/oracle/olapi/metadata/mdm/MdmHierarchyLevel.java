// Stand-in for oracle.olapi.metadata.mdm.MdmHierarchyLevel (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmHierarchyLevel extends MdmSubDimension {
    public MdmLevelHierarchy getLevelHierarchy() { return (MdmLevelHierarchy) ownerObject(); }
    public MdmDimensionLevel getDimensionLevel() { return (MdmDimensionLevel) prop("DimensionLevel"); }
    public HierarchyLevelMap getHierarchyLevelMap() { return findOrCreateItem("HierarchyLevelMap", getName(), HierarchyLevelMap::new); }
    /** The attributes added to this hierarchy level. */
    public List getAttributes() { return items("Attribute"); }
    public void addAttribute(MdmBaseAttribute a) { addItem("Attribute", a); }
    public void removeAttribute(MdmBaseAttribute a) { removeItem("Attribute", a); }
}
