// Stand-in for oracle.olapi.syntax.AggregationCase (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class AggregationCase extends SyntaxObject {
    private final Condition m_when;
    private final String m_function;

    public AggregationCase(Condition when, String function) { m_when = when; m_function = function; }

    public Condition getWhenCondition() { return m_when; }

    public String getFunctionName() { return m_function; }

    public String toSyntax() { return "WHEN " + text(m_when) + " THEN " + m_function; }
}
