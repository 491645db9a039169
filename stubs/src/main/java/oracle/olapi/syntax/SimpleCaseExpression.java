// Stand-in for oracle.olapi.syntax.SimpleCaseExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SimpleCaseExpression extends TypedExpression {
    private final TypedExpression m_switch, m_else;
    private final SimpleCase[] m_cases;

    public SimpleCaseExpression(TypedExpression switchExpr, SimpleCase[] cases, TypedExpression elseExpr) { m_switch = switchExpr; m_cases = cases; m_else = elseExpr; }

    public TypedExpression getSwitchExpression() { return m_switch; }

    public SimpleCase[] getCases() { return m_cases; }

    public TypedExpression getElseExpression() { return m_else; }

    public String toSyntax() { return "CASE " + text(m_switch) + " " + join(m_cases, " ") + (m_else != null ? " ELSE " + text(m_else) : "") + " END"; }
}
