// Stand-in for oracle.olapi.syntax.BuildSpecification (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class BuildSpecification extends SyntaxObject {
    private final String m_name;
    private final BuildCommand[] m_cmds;

    public BuildSpecification(String name, List commands) { m_name = name; m_cmds = arr(commands, new BuildCommand[0]); }

    public String getName() { return m_name; }

    public BuildCommand[] getCommands() { return m_cmds; }

    public String toSyntax() { return (m_name == null || m_name.isEmpty() ? "" : m_name + " ") + "USING (" + join(m_cmds, ", ") + ")"; }
}
