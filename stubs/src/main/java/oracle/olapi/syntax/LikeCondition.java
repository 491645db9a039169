// Stand-in for oracle.olapi.syntax.LikeCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class LikeCondition extends Condition {
    private final TypedExpression m_lhs, m_rhs;

    public LikeCondition(TypedExpression lhs, TypedExpression rhs) { m_lhs = lhs; m_rhs = rhs; }

    public TypedExpression getLhsExpression() { return m_lhs; }

    public TypedExpression getRhsExpression() { return m_rhs; }

    public String toSyntax() { return text(m_lhs) + " LIKE " + text(m_rhs); }
}
