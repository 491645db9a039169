// Stand-in for oracle.olapi.syntax.SolveCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class SolveCommand extends SimpleCommand {
    public static final SolveCommand SOLVE = new SolveCommand("SOLVE");

    private final String m_text;

    private SolveCommand(String text) { m_text = text; }

    public String toSyntax() { return m_text; }
}
