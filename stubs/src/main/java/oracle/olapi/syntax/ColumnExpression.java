// Stand-in for oracle.olapi.syntax.ColumnExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class ColumnExpression extends TypedExpression {
    private final Query m_query;
    private final String m_column;

    public ColumnExpression(Query query, String column) { m_query = query; m_column = column; }

    public Query getQuery() { return m_query; }

    public String getColumnName() { return m_column; }

    public String toSyntax() { return m_query == null ? m_column : m_query.getName() + "." + m_column; }
}
