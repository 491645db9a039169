// Stand-in for oracle.olapi.syntax.Qualifier (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class Qualifier extends SyntaxObject {
    private final MdmPrimaryDimension m_dim;
    private final TypedExpression m_expr;

    public Qualifier(MdmPrimaryDimension dim, TypedExpression expr) { m_dim = dim; m_expr = expr; }

    public MdmPrimaryDimension getDimension() { return m_dim; }

    public TypedExpression getExpression() { return m_expr; }

    public String toSyntax() { return m_dim.getID() + " " + text(m_expr); }
}
