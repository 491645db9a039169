// Stand-in for oracle.olapi.metadata.mapping.AttributeMap (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mapping;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.mdm.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class AttributeMap extends ObjectMap {
    public MdmBaseAttribute getAttribute() { return (MdmBaseAttribute) prop("Attribute"); }
    public Expression getExpression() { return (Expression) prop("Expression"); }
    public void setExpression(Expression expression) { setProp("Expression", expression); }
}
