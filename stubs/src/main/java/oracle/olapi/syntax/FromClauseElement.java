// Stand-in for oracle.olapi.syntax.FromClauseElement (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class FromClauseElement extends SyntaxObject {
    private final Query m_query;

    public FromClauseElement(Query query) { m_query = query; }

    public Query getQuery() { return m_query; }

    public String toSyntax() { return text(m_query); }
}
