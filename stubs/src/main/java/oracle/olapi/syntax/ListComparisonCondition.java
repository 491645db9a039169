// Stand-in for oracle.olapi.syntax.ListComparisonCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class ListComparisonCondition extends Condition {
    private final TypedExpression m_lhs;
    private final String m_op, m_quant;
    private final TypedExpression[] m_list;

    public ListComparisonCondition(TypedExpression lhs, String op, String quantifier, List list) {
        m_lhs = lhs; m_op = op; m_quant = quantifier; m_list = arr(list, new TypedExpression[0]);
    }

    public TypedExpression getLhsArgument() { return m_lhs; }

    public String getOperator() { return m_op; }

    public String getQuantifier() { return m_quant; }

    public TypedExpression[] getList() { return m_list; }

    public String toSyntax() { return text(m_lhs) + " " + m_op + " " + m_quant + " (" + join(m_list, ", ") + ")"; }
}
