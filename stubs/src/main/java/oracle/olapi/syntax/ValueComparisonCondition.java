// Stand-in for oracle.olapi.syntax.ValueComparisonCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class ValueComparisonCondition extends Condition {
    private final TypedExpression m_left, m_right;
    private final String m_op;

    public ValueComparisonCondition(TypedExpression left, String op, TypedExpression right) { m_left = left; m_op = op; m_right = right; }

    public TypedExpression getLhsArgument() { return m_left; }

    public TypedExpression getRhsArgument() { return m_right; }

    public String getOperator() { return m_op; }

    public String toSyntax() { return text(m_left) + " " + m_op + " " + text(m_right); }
}
