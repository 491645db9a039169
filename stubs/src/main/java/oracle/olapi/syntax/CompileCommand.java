// Stand-in for oracle.olapi.syntax.CompileCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class CompileCommand extends SimpleCommand {
    public static final CompileCommand INSTANCE = new CompileCommand("COMPILE");
    public static final CompileCommand SORT = new CompileCommand("COMPILE SORT");
    public static final CompileCommand NO_SORT = new CompileCommand("COMPILE NO SORT");

    private final String m_text;

    private CompileCommand(String text) { m_text = text; }

    public String toSyntax() { return m_text; }
}
