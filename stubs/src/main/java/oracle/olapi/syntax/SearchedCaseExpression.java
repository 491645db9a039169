// Stand-in for oracle.olapi.syntax.SearchedCaseExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SearchedCaseExpression extends TypedExpression {
    private final SearchedCase[] m_cases;
    private final TypedExpression m_else;

    public SearchedCaseExpression(SearchedCase[] cases, TypedExpression elseExpr) { m_cases = cases; m_else = elseExpr; }

    public SearchedCase[] getCases() { return m_cases; }

    public TypedExpression getElseExpression() { return m_else; }

    public String toSyntax() { return "CASE " + join(m_cases, " ") + (m_else != null ? " ELSE " + text(m_else) : "") + " END"; }
}
