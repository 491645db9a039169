// Stand-in for oracle.olapi.syntax.LoadCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class LoadCommand extends SimpleCommand {
    public static final String SYNCH_MODE = "SYNCH", NO_SYNCH_MODE = "NO SYNCH", RETAIN_MODE = "RETAIN";
    public static final LoadCommand SYNCH = new LoadCommand(SYNCH_MODE), NO_SYNCH = new LoadCommand(NO_SYNCH_MODE), RETAIN = new LoadCommand(RETAIN_MODE);

    private final String m_mode;
    private final Condition m_where;

    public LoadCommand(String mode) { this(mode, null); }

    public LoadCommand(String mode, Condition where) { m_mode = mode; m_where = where; }

    public String getSynchMode() { return m_mode; }

    public boolean isSynch() { return SYNCH_MODE.equals(m_mode); }

    public Condition getWhereCondition() { return m_where; }

    public String toSyntax() { return "LOAD " + m_mode + (m_where != null ? " WHERE " + m_where.toSyntax() : ""); }
}
