// Stand-in for oracle.olapi.syntax.NumberExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class NumberExpression extends LiteralExpression {
    private final Number m_value;

    public NumberExpression(int value) { m_value = value; }

    public NumberExpression(double value) { m_value = value; }

    public NumberExpression(String value) { m_value = value.contains(".") || value.contains("E") || value.contains("e") ? (Number) Double.valueOf(value) : (Number) Long.valueOf(value); }

    public Number getValue() { return m_value; }

    public String toSyntax() { return m_value.toString(); }
}
