// Stand-in for oracle.olapi.syntax.BetweenCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class BetweenCondition extends Condition {
    private final TypedExpression m_base, m_start, m_end;

    public BetweenCondition(TypedExpression base, TypedExpression start, TypedExpression end) { m_base = base; m_start = start; m_end = end; }

    public TypedExpression getBaseExpression() { return m_base; }

    public TypedExpression getStartExpression() { return m_start; }

    public TypedExpression getEndExpression() { return m_end; }

    public String toSyntax() { return text(m_base) + " BETWEEN " + text(m_start) + " AND " + text(m_end); }
}
