// Stand-in for oracle.olapi.syntax.TypedExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class TypedExpression extends Expression {
    protected TypedExpression() { }

    public TypedExpression(String text) { super(text); }

    public TypedExpression times(int n) { return new BinaryOperatorExpression(this, "*", new NumberExpression(n)); }

    public TypedExpression div(TypedExpression e) { return new BinaryOperatorExpression(this, "/", e); }
}
