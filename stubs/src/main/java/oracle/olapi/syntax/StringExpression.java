// Stand-in for oracle.olapi.syntax.StringExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class StringExpression extends LiteralExpression {
    private final String m_value;

    public StringExpression(String value) { m_value = value; }

    public String getValue() { return m_value; }

    public String toSyntax() { return "'" + m_value.replace("'", "''") + "'"; }
}
