// Stand-in for oracle.olapi.syntax.IntervalExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class IntervalExpression extends TypedExpression {
    private final TypedExpression m_base;
    private final String m_unit;

    public IntervalExpression(TypedExpression base, String unit) { m_base = base; m_unit = unit; }

    public TypedExpression getBaseExpression() { return m_base; }

    public String toSyntax() { return "INTERVAL " + text(m_base) + " " + m_unit; }
}
