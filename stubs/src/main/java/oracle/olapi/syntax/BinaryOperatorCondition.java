// Stand-in for oracle.olapi.syntax.BinaryOperatorCondition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class BinaryOperatorCondition extends Condition {
    private final Condition[] m_args;
    private final String m_op;

    public BinaryOperatorCondition(Condition left, String op, Condition right) { this(new Condition[] { left, right }, op); }

    public BinaryOperatorCondition(Condition[] args, String op) { m_args = args; m_op = op; }

    public String getOperator() { return m_op; }

    public Condition[] getArguments() { return m_args; }

    public String toSyntax() { return "(" + join(m_args, " " + m_op + " ") + ")"; }
}
