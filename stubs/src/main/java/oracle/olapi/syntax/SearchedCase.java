// Stand-in for oracle.olapi.syntax.SearchedCase (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SearchedCase extends SyntaxObject {
    private final Condition m_when;
    private final TypedExpression m_then;

    public SearchedCase(Condition when, TypedExpression then) { m_when = when; m_then = then; }

    public Condition getWhenCondition() { return m_when; }

    public TypedExpression getThenExpression() { return m_then; }

    public String toSyntax() { return "WHEN " + text(m_when) + " THEN " + text(m_then); }
}
