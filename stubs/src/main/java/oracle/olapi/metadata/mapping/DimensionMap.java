// Stand-in for oracle.olapi.metadata.mapping.DimensionMap (outside library, not available): only the members the olap code calls.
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

public class DimensionMap extends ObjectMap {
    public AttributeMap findOrCreateAttributeMap(MdmBaseAttribute a) { AttributeMap m = findOrCreateItem("AttributeMap", a.getName(), AttributeMap::new); m.setProp("Attribute", a); return m; }
    public List getAttributeMaps() { return items("AttributeMap"); }
    public Expression getKeyExpression() { return (Expression) prop("KeyExpression"); }
}
