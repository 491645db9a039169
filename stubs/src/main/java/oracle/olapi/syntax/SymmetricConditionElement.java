// Stand-in for oracle.olapi.syntax.SymmetricConditionElement (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SymmetricConditionElement extends SyntaxObject {
    private final MdmPrimaryDimension m_dim;
    private final Condition m_cond;
    private final MdmDimensionLevel[] m_levels;

    public SymmetricConditionElement(MdmPrimaryDimension dim, Condition cond, MdmDimensionLevel... levels) { m_dim = dim; m_cond = cond; m_levels = levels; }

    /** The members of the given levels of the dimension. */
    public SymmetricConditionElement(MdmPrimaryDimension dim, MdmDimensionLevel[] levels) { this(dim, null, levels); }

    public MdmPrimaryDimension getDimension() { return m_dim; }

    public Condition getCondition() { return m_cond; }

    public MdmDimensionLevel[] getLevels() { return m_levels; }

    public String toSyntax() { return (m_dim == null ? "" : m_dim.getID() + " ") + (m_cond == null && m_levels.length > 0 ? "LEVELS (" + join(m_levels, ", ") + ")" : text(m_cond)); }
}
