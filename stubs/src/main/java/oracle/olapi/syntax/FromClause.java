// Stand-in for oracle.olapi.syntax.FromClause (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class FromClause extends SyntaxObject {
    private final Object[] m_elems;

    public FromClause(List elements) { m_elems = elements.toArray(); }

    public Object[] getElements() { return m_elems; }

    public String toSyntax() { return "FROM " + join(m_elems, ", "); }
}
