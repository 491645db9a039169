// Stand-in for oracle.olapi.metadata.mdm.MdmLevelHierarchy (outside library, not available): only the members the olap code calls.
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

public class MdmLevelHierarchy extends MdmHierarchy {
    public List getHierarchyLevels() { return items("HierarchyLevel"); }
    public List getLevels() { return items("HierarchyLevel"); }
    public MdmHierarchyLevel findOrCreateHierarchyLevel(MdmDimensionLevel level) { MdmHierarchyLevel l = findOrCreateItem("HierarchyLevel", level.getName(), MdmHierarchyLevel::new); l.setProp("DimensionLevel", level); return l; }
    public void removeHierarchyLevel(MdmHierarchyLevel l) { removeItem("HierarchyLevel", l); }
    public boolean isRagged() { return flag("Ragged"); }
    public void setIsRagged(boolean ragged) { setProp("Ragged", ragged); }
    public boolean isSkipLevel() { return flag("SkipLevel"); }
    public void setIsSkipLevel(boolean skipLevel) { setProp("SkipLevel", skipLevel); }
}
