// Stand-in for oracle.olapi.syntax.Condition (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class Condition extends TypedExpression {
    protected Condition() { }

    public Condition(String text) { super(text); }

    public Condition and(Condition c) { return new BinaryOperatorCondition(this, "AND", c); }

    public Condition or(Condition c) { return new BinaryOperatorCondition(this, "OR", c); }
}
