// Stand-in for oracle.olapi.syntax.OrderByElement (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class OrderByElement extends SyntaxObject {
    private final TypedExpression m_expr;
    private final boolean m_asc, m_nullsFirst;

    public OrderByElement(TypedExpression expr, boolean ascending, boolean nullsFirst) { m_expr = expr; m_asc = ascending; m_nullsFirst = nullsFirst; }

    public TypedExpression getExpression() { return m_expr; }

    public boolean isAscending() { return m_asc; }

    public boolean isNullsFirst() { return m_nullsFirst; }

    public String toSyntax() { return text(m_expr) + (m_asc ? " ASC" : " DESC") + (m_nullsFirst ? " NULLS FIRST" : " NULLS LAST"); }
}
