// Stand-in for oracle.olapi.syntax.DateExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class DateExpression extends LiteralExpression {
    private final String m_value;

    public DateExpression(String value) { m_value = value; }

    public String getValue() { return m_value; }

    public String toSyntax() { return "DATE '" + m_value + "'"; }
}
