// Stand-in for oracle.olapi.syntax.HierarchicalCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class HierarchicalCondition extends Condition {
    private final TypedExpression m_base, m_ref;
    private final String m_rel;
    private final MdmHierarchy m_hier;
    private final boolean m_inclusive;

    public HierarchicalCondition(TypedExpression base, String relationship, TypedExpression ref, MdmHierarchy hierarchy, boolean inclusive) {
        m_base = base; m_rel = relationship; m_ref = ref; m_hier = hierarchy; m_inclusive = inclusive;
    }

    public TypedExpression getBaseExpression() { return m_base; }

    public String getRelationship() { return m_rel; }

    public TypedExpression getReferenceExpression() { return m_ref; }

    public MdmHierarchy getHierarchy() { return m_hier; }

    public boolean isInclusive() { return m_inclusive; }

    public String toSyntax() {
        return text(m_base) + " IS " + m_rel + (m_inclusive ? " OR SELF" : "") + " OF " + text(m_ref) + (m_hier != null ? " WITHIN " + m_hier.getID() : "");
    }
}
