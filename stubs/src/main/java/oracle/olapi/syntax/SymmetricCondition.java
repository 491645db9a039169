// Stand-in for oracle.olapi.syntax.SymmetricCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SymmetricCondition extends Condition {
    private final List<SymmetricConditionElement> m_elems = new ArrayList<>();

    public SymmetricCondition(List dimensions, List conditions) {
        for (int i = 0; i < dimensions.size(); i++)
            m_elems.add(new SymmetricConditionElement((MdmPrimaryDimension) dimensions.get(i), i < conditions.size() ? (Condition) conditions.get(i) : null));
    }

    public SymmetricCondition(MdmPrimaryDimension[] dimensions, Condition[] conditions) { this(Arrays.asList(dimensions), Arrays.asList(conditions)); }

    public SymmetricCondition(List<SymmetricConditionElement> elements) { m_elems.addAll(elements); }

    public SymmetricConditionElement[] getElements() { return m_elems.toArray(new SymmetricConditionElement[0]); }

    public MdmPrimaryDimension[] getDimensions() {
        MdmPrimaryDimension[] d = new MdmPrimaryDimension[m_elems.size()];
        for (int i = 0; i < d.length; i++) d[i] = m_elems.get(i).getDimension();
        return d;
    }

    public Condition[] getConditions() {
        Condition[] c = new Condition[m_elems.size()];
        for (int i = 0; i < c.length; i++) c[i] = m_elems.get(i).getCondition();
        return c;
    }

    public String toSyntax() {
        StringBuilder b = new StringBuilder();
        for (SymmetricConditionElement e : m_elems) {
            if (e.getCondition() == null && e.getLevels().length == 0) continue;
            if (b.length() > 0) b.append(" AND ");
            b.append(e.getCondition() != null ? text(e.getCondition()) : e.toSyntax());
        }
        return b.toString();
    }
}
