// Stand-in for oracle.olapi.syntax.IsCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class IsCondition extends Condition {
    private final TypedExpression m_base;
    private final boolean m_null;

    public IsCondition(TypedExpression base, boolean isNull) { m_base = base; m_null = isNull; }

    public TypedExpression getBaseExpression() { return m_base; }

    public boolean isNull() { return m_null; }

    public String toSyntax() { return text(m_base) + (m_null ? " IS NULL" : " IS NOT NULL"); }
}
