// Stand-in for oracle.olapi.syntax.OLAPFunctionExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class OLAPFunctionExpression extends TypedExpression {
    private final String m_name;
    private final FunctionArgument[] m_args;
    private final FunctionArgument[] m_hier;

    public OLAPFunctionExpression(String name, FunctionArgument... args) {
        m_name = name;
        // arguments after the keyword WITHIN form the hierarchy clause
        int at = -1;
        for (int i = 0; i < args.length; i++) if (args[i] instanceof KeywordArgument && "WITHIN".equalsIgnoreCase(((KeywordArgument) args[i]).getName())) at = i;
        m_args = at < 0 ? args : Arrays.copyOf(args, at);
        m_hier = at < 0 ? new FunctionArgument[0] : Arrays.copyOfRange(args, at + 1, args.length);
    }

    public String getFunctionName() { return m_name; }

    public FunctionArgument[] getArguments() { return m_args; }

    public boolean hasHierarchyClause() { return m_hier.length > 0; }

    public FunctionArgument[] getHierarchyClauseArguments() { return m_hier; }

    public String toSyntax() { return m_name + "(" + join(m_args, " ") + (hasHierarchyClause() ? (m_args.length > 0 ? " " : "") + "WITHIN " + join(m_hier, " ") : "") + ")"; }
}
