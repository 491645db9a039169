// Stand-in for oracle.olapi.syntax.AggregationCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class AggregationCommand extends ConsistentSolveCommand {
    private final String m_function;
    private final FunctionArgument[] m_args;
    private final AggregationCase[] m_cases;
    private final MdmPrimaryDimension m_dim;
    private final MdmHierarchy[] m_hiers;
    private final boolean m_ignoreNulls, m_allowOverflow, m_allowDivByZero, m_maintainCount;
    private final Condition m_members;

    public AggregationCommand(String function, FunctionArgument[] args, AggregationCase[] cases, MdmPrimaryDimension dim, MdmHierarchy[] hiers,
                              boolean ignoreNulls, boolean allowOverflow, boolean allowDivByZero, boolean maintainCount) {
        this(function, args, cases, dim, hiers, ignoreNulls, allowOverflow, allowDivByZero, maintainCount, null);
    }

    public AggregationCommand(String function, FunctionArgument[] args, AggregationCase[] cases, MdmPrimaryDimension dim, MdmHierarchy[] hiers,
                              boolean ignoreNulls, boolean allowOverflow, boolean allowDivByZero, boolean maintainCount, Condition members) {
        m_function = function; m_args = args == null ? new FunctionArgument[0] : args; m_cases = cases == null ? new AggregationCase[0] : cases;
        m_dim = dim; m_hiers = hiers; // null: over all hierarchies of the dimension
        m_ignoreNulls = ignoreNulls; m_allowOverflow = allowOverflow; m_allowDivByZero = allowDivByZero; m_maintainCount = maintainCount; m_members = members;
    }

    public AggregationCommand(String function, List<? extends FunctionArgument> args, List<? extends AggregationCase> cases, MdmPrimaryDimension dim, List<? extends MdmHierarchy> hiers,
                              boolean ignoreNulls, boolean allowOverflow, boolean allowDivByZero, boolean maintainCount, Condition members) {
        this(function, arr(args, new FunctionArgument[0]), arr(cases, new AggregationCase[0]), dim, hiers == null ? null : arr(hiers, new MdmHierarchy[0]), ignoreNulls, allowOverflow, allowDivByZero, maintainCount, members);
    }

    public String getFunctionName() { return m_function; }

    public FunctionArgument[] getArguments() { return m_args; }

    public AggregationCase[] getAggregationCases() { return m_cases; }

    public MdmPrimaryDimension getPrimaryDimension() { return m_dim; }

    public MdmHierarchy[] getHierarchies() { return m_hiers; }

    public boolean getIgnoreNulls() { return m_ignoreNulls; }

    public boolean getAllowOverflow() { return m_allowOverflow; }

    public boolean getAllowDivisionByZero() { return m_allowDivByZero; }

    public boolean getMaintainCount() { return m_maintainCount; }

    public Condition getMembersCondition() { return m_members; }

    public String toSyntax() {
        StringBuilder b = new StringBuilder("AGGREGATE USING ").append(m_function);
        if (m_args.length > 0) b.append(" ").append(join(m_args, " "));
        if (m_cases.length > 0) b.append(" ").append(join(m_cases, " "));
        if (m_ignoreNulls) b.append(" IGNORE NULLS");
        if (m_allowOverflow) b.append(" ALLOW OVERFLOW");
        if (m_allowDivByZero) b.append(" ALLOW DIVISION BY ZERO");
        if (m_maintainCount) b.append(" MAINTAIN COUNT");
        b.append(" OVER ").append(m_dim != null ? m_dim.getID() : "ALL");
        if (m_hiers != null && m_hiers.length > 0) b.append(" (").append(join(m_hiers, ", ")).append(")");
        if (m_members != null) b.append(" WHERE ").append(m_members.toSyntax());
        return b.toString();
    }
}
