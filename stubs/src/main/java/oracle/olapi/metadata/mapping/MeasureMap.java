// Stand-in for oracle.olapi.metadata.mapping.MeasureMap (outside library, not available): only the members the olap code calls.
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

public class MeasureMap extends ObjectMap {
    public void setMeasure(MdmBaseMeasure measure) { setProp("Measure", measure); }
    public MdmBaseMeasure getMeasure() { return (MdmBaseMeasure) prop("Measure"); }
    public Expression getExpression() { return (Expression) prop("Expression"); }
    public void setExpression(Expression expression) { setProp("Expression", expression); }
}
