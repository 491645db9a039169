// Stand-in for oracle.olapi.syntax.Expression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class Expression extends SyntaxObject implements FunctionArgument {
    private final String m_text;

    protected Expression() { m_text = null; }

    /** An expression kept as the text it was read from. */
    public Expression(String text) { m_text = text; }

    public String toSyntax() { return m_text; }

    public boolean isValid() { return toSyntax() != null && !toSyntax().trim().isEmpty(); }
}
