// Stand-in for oracle.olapi.syntax.AllocationCommand (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class AllocationCommand extends SimpleCommand {
    public static final AllocationCommand INSTANCE = new AllocationCommand("ALLOCATE");

    private final String m_text;

    private AllocationCommand(String text) { m_text = text; }

    public String toSyntax() { return m_text; }
}
