// Stand-in for oracle.olapi.syntax.RowFunctionExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class RowFunctionExpression extends TypedExpression {
    private final String m_name;
    private final FunctionArgument[] m_args;

    public RowFunctionExpression(String name, FunctionArgument... args) { m_name = name; m_args = args; }

    public RowFunctionExpression(String name, List args) { this(name, arr(args, new FunctionArgument[0])); }

    public String getFunctionName() { return m_name; }

    public FunctionArgument[] getArguments() { return m_args; }

    public String toSyntax() { return m_name + "(" + join(m_args, ", ") + ")"; }
}
