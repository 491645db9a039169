// Stand-in for oracle.olapi.syntax.GroupCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class GroupCommand extends BuildCommand {
    private final SimpleCommand[] m_cmds;
    private final SymmetricCondition m_where;
    private final MdmBaseMeasure[] m_measures;

    public GroupCommand(List commands, SymmetricCondition where, List measures) {
        m_cmds = arr(commands, new SimpleCommand[0]); m_where = where; m_measures = arr(measures, new MdmBaseMeasure[0]);
    }

    public SimpleCommand[] getCommands() { return m_cmds; }

    public SymmetricCondition getWhereCondition() { return m_where; }

    public MdmBaseMeasure[] getMeasures() { return m_measures; }

    public String toSyntax() {
        String where = m_where == null ? "" : m_where.toSyntax();
        return "(" + join(m_cmds, ", ") + ")" + (m_measures.length > 0 ? " MEASURES (" + join(m_measures, ", ") + ")" : "") + (where.isEmpty() ? "" : " WHERE " + where);
    }
}
