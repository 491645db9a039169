// Stand-in for oracle.olapi.syntax.OrderByClause (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class OrderByClause extends SyntaxObject {
    private final OrderByElement[] m_elems;

    public OrderByClause(OrderByElement[] elements) { m_elems = elements; }

    public OrderByElement[] getElements() { return m_elems; }

    public String toSyntax() { return "ORDER BY " + join(m_elems, ", "); }
}
