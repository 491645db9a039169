// Stand-in for oracle.olapi.syntax.OLAPFunctionExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class OLAPFunctionExpression extends TypedExpression {
    private final String m_name;
    private final FunctionArgument[] m_args;
    private final FunctionArgument[] m_hier;
    // HIERARCHY or DIMENSION when the hierarchy clause is an analytic OVER clause, else null
    private final String m_over;

    public OLAPFunctionExpression(String name, FunctionArgument... args) {
        m_name = name;
        m_over = null;
        // arguments after the keyword WITHIN form the hierarchy clause
        int at = -1;
        for (int i = 0; i < args.length; i++) if (args[i] instanceof KeywordArgument && "WITHIN".equalsIgnoreCase(((KeywordArgument) args[i]).getName())) at = i;
        m_args = at < 0 ? args : Arrays.copyOf(args, at);
        m_hier = at < 0 ? new FunctionArgument[0] : Arrays.copyOfRange(args, at + 1, args.length);
    }

    /** FN(args) OVER HIERARCHY|DIMENSION (clause): the clause is the hierarchy clause. */
    OLAPFunctionExpression(String name, FunctionArgument[] args, String over, FunctionArgument[] clause) {
        m_name = name;
        m_args = args;
        m_over = over;
        m_hier = clause;
    }

    public String getFunctionName() { return m_name; }

    public FunctionArgument[] getArguments() { return m_args; }

    public boolean hasHierarchyClause() { return m_hier.length > 0; }

    public FunctionArgument[] getHierarchyClauseArguments() { return m_hier; }

    public String toSyntax() {
        if (m_over != null) return m_name + "(" + arguments() + ") OVER " + m_over + " (" + join(m_hier, " ") + ")";
        return m_name + "(" + arguments() + (hasHierarchyClause() ? (m_args.length > 0 ? " " : "") + "WITHIN " + join(m_hier, " ") : "") + ")";
    }

    // arguments apart by commas, the words of a keyword clause (MEASURE OF HIERARCHY H PARENT) by blanks
    private String arguments() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < m_args.length; i++) {
            if (i > 0) b.append(m_args[i] instanceof KeywordArgument || m_args[i - 1] instanceof KeywordArgument ? " " : ", ");
            b.append(m_args[i].toSyntax());
        }
        return b.toString();
    }
}
