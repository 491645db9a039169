// Stand-in for oracle.olapi.syntax.KeywordArgument (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class KeywordArgument extends SyntaxObject implements FunctionArgument {
    private final String m_name;

    public KeywordArgument(String name) { m_name = name; }

    public String getName() { return m_name; }

    public String toSyntax() { return m_name; }
}
