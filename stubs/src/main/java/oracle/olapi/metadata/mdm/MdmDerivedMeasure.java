// Stand-in for oracle.olapi.metadata.mdm.MdmDerivedMeasure (outside library, not available): only the members the olap code calls.
package oracle.olapi.metadata.mdm;

import java.util.*;
import oracle.olapi.*;
import oracle.olapi.metadata.*;
import oracle.olapi.metadata.deployment.*;
import oracle.olapi.metadata.mapping.*;
import oracle.olapi.syntax.*;
import oracle.olapi.transaction.*;
import oracle.olapi.data.source.*;
import oracle.olapi.xml.*;

public class MdmDerivedMeasure extends MdmBaseMeasure {
    public Expression getMeasureExpression() { return (Expression) prop("MeasureExpression"); }
    public void setMeasureExpression(Expression measureExpression) { setProp("MeasureExpression", measureExpression); }
}
