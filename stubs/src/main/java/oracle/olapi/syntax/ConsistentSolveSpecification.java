// Stand-in for oracle.olapi.syntax.ConsistentSolveSpecification (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class ConsistentSolveSpecification extends SyntaxObject {
    private final ConsistentSolveCommand[] m_cmds;

    public ConsistentSolveSpecification(ConsistentSolveCommand[] commands) { m_cmds = commands; }

    public ConsistentSolveSpecification(List commands) { this(arr(commands, new ConsistentSolveCommand[0])); }

    public ConsistentSolveCommand[] getCommands() { return m_cmds; }

    public String toSyntax() { return "SOLVE (" + join(m_cmds, ", ") + ")"; }
}
