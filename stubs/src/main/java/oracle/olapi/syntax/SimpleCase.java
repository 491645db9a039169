// Stand-in for oracle.olapi.syntax.SimpleCase (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SimpleCase extends SyntaxObject {
    private final TypedExpression m_when, m_then;

    public SimpleCase(TypedExpression when, TypedExpression then) { m_when = when; m_then = then; }

    public TypedExpression getWhenExpression() { return m_when; }

    public TypedExpression getThenExpression() { return m_then; }

    public String toSyntax() { return "WHEN " + text(m_when) + " THEN " + text(m_then); }
}
