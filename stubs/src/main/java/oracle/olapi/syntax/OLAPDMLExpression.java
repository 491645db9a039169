// Stand-in for oracle.olapi.syntax.OLAPDMLExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class OLAPDMLExpression extends TypedExpression {
    private final StringExpression m_dml;
    private final SQLDataType m_type;

    public OLAPDMLExpression(String dml, SQLDataType type) { m_dml = new StringExpression(dml); m_type = type; }

    public StringExpression getOlapDML() { return m_dml; }

    public SQLDataType getSQLDataType() { return m_type; }

    public String toSyntax() { return "OLAP_DML_EXPRESSION(" + m_dml.toSyntax() + (m_type != null ? ", " + m_type.getSQLText() : "") + ")"; }
}
