// Stand-in for oracle.olapi.syntax.ClearCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class ClearCommand extends SimpleCommand {
    public static final ClearCommand CLEAR_VALUES = new ClearCommand("VALUES"), CLEAR_LEAVES = new ClearCommand("LEAVES"),
        CLEAR_AGGREGATES = new ClearCommand("AGGREGATES");

    private final String m_target;

    public ClearCommand(String target) { m_target = target; }

    public String getClearTarget() { return m_target; }

    public String toSyntax() { return "CLEAR " + m_target; }
}
