// Stand-in for oracle.olapi.syntax.Query (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class Query extends SyntaxObject {
    private final String m_name;

    public Query(String name) { m_name = name; }

    public String getName() { return m_name; }

    public ColumnExpression getColumnExpression(String column) { return new ColumnExpression(this, column); }

    public String toSyntax() { return m_name; }
}
