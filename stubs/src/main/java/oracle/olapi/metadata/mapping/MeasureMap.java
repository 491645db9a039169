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
    public void setMeasure(MdmBaseMeasure a0) { setProp("Measure", a0); }
    public MdmBaseMeasure getMeasure() { return (MdmBaseMeasure) prop("Measure"); }
    public Expression getExpression() { return (Expression) prop("Expression"); }
    public void setExpression(Expression a0) { setProp("Expression", a0); }
}
