// Stand-in for oracle.olapi.syntax.UnaryOperatorExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class UnaryOperatorExpression extends TypedExpression {
    private final String m_op;
    private final TypedExpression m_base;

    public UnaryOperatorExpression(String op, TypedExpression base) { m_op = op; m_base = base; }

    public String getOperator() { return m_op; }

    public TypedExpression getBaseExpression() { return m_base; }

    public String toSyntax() { return m_op + " " + text(m_base); }
}
