// Stand-in for oracle.olapi.syntax.QDRExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class QDRExpression extends TypedExpression {
    private final TypedExpression m_base;
    private final Qualifier[] m_quals;

    public QDRExpression(TypedExpression base, Qualifier... quals) { m_base = base; m_quals = quals; }

    public QDRExpression(TypedExpression base, List quals) { this(base, arr(quals, new Qualifier[0])); }

    public TypedExpression getBaseExpression() { return m_base; }

    public Qualifier[] getQualifiers() { return m_quals; }

    public String toSyntax() { return text(m_base) + "[" + join(m_quals, ", ") + "]"; }
}
