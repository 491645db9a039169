// Stand-in for oracle.olapi.syntax.NullExpression (outside library, not available): the expression and command syntax of the OLAP API; prints the text it stands for.
package oracle.olapi.syntax;

import java.util.*;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.mdm.*;

public class NullExpression extends LiteralExpression {
    public static final NullExpression INSTANCE = new NullExpression();

    public String toSyntax() { return "NULL"; }
}
