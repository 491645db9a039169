// Stand-in for oracle.olapi.metadata.deployment.SecondaryPartitionLevel (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.deployment;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class SecondaryPartitionLevel extends MdmObject {
    public void setLevel(MdmHierarchyLevel level) { setProp("Level", level); }
    public void setPrecomputePercent(int precomputePercent) { setProp("PrecomputePercent", precomputePercent); }
    public MdmHierarchyLevel getLevel() { return (MdmHierarchyLevel) prop("Level"); }
    public int getPrecomputePercent() { return ((Number) propOr("PrecomputePercent", 0)).intValue(); }
}
