// Stand-in for oracle.olapi.metadata.mapping.HierarchyLevelMap (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mapping;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class HierarchyLevelMap extends DimensionMap {
    public void removeAttributeMap(AttributeMap attributeMap) { removeItem("AttributeMap", attributeMap); }
}
