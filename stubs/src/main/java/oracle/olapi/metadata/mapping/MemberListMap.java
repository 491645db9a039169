// Stand-in for oracle.olapi.metadata.mapping.MemberListMap (outside library, not available): only the members the olap code calls.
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

public class MemberListMap extends DimensionMap {
    public void setKeyExpression(Expression e) { setProp("KeyExpression", e); }
    public Query getQuery() { Query q = (Query) prop("Query"); return q != null ? q : super.getQuery(); }
    public void setQuery(Query q) { setProp("Query", q); }
    public void removeAttributeMap(AttributeMap m) { removeItem("AttributeMap", m); }
}
